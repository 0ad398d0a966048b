/*
 * Wraps one file in the app's private storage with an append stream that stays open between calls,
 * plus size and read helpers and two ways to reset. write reuses the stream and, if that fails,
 * reopens it and retries once. rotate closes the stream, then takes one of two paths. With history
 * it renames every .log file to a timestamped .saved name and prunes saved files older than four
 * days; without history it deletes every file the app has stored. Both paths reopen this file
 * afterwards, while clear deletes and reopens only this file.
 */
package com.velnelor.express.network.logging;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public final class FileStore
{
    private Context context;

    private String fileName;

    /**
     * Chooses between archiving and deleting in rotate.
     */
    private boolean rotateLogs;

    /**
     * Append stream kept open between writes; rotate and clear close it and replace it.
     */
    private FileOutputStream stream;

    public FileStore(Context context, String name, boolean history)
    {
        this.context = context;
        this.fileName = name;
        this.rotateLogs = history;
    }

    /**
     * Opens the file with MODE_APPEND, which creates it if needed and keeps existing content. On
     * failure it logs and returns false, and the field keeps its previous stream.
     */
    public final boolean open(boolean append)
    {
        boolean success = true;

        try
        {
            this.stream = this.context.openFileOutput(this.fileName, Context.MODE_APPEND);
        }
        catch (FileNotFoundException e)
        {
            Log.i("FILESTORE", "FileNotFoundException: ", e);
            success = false;
        }

        return success;
    }

    /**
     * Takes the length from the file system, so a missing file gives 0.
     */
    public final long getFileSize()
    {
        return this.context.getFileStreamPath(this.fileName).length();
    }

    /**
     * Null text writes nothing and returns false. Text is encoded with the platform default
     * charset. A failed first attempt triggers one reopen and retry, and the error is logged only
     * if the retry also fails.
     */
    public final boolean write(String text)
    {
        boolean success = false;

        if (text != null)
        {
            try
            {
                this.stream.write(text.getBytes());
                success = true;
            }
            catch (Exception e)
            {
            }

            if (!success)
            {
                try
                {
                    this.open(true);
                    this.stream.write(text.getBytes());
                    success = true;
                }
                catch (Exception e)
                {
                    Log.i("FILESTORE", "IOException: ", e);
                    success = false;
                }
            }
        }

        return success;
    }

    private boolean closeStream()
    {
        boolean succeeded = true;

        try
        {
            this.stream.close();
        }
        catch (IOException e)
        {
            Log.i("FILESTORE", "IOException: ", e);
            succeeded = false;
        }

        return succeeded;
    }

    public final String readContents()
    {
        // Builds the absolute path under the app's files directory, because readFile takes a path
        // rather than a private file name.
        return readFile(this.context.getFilesDir().getAbsolutePath() + "/" + this.fileName);
    }

    /**
     * Reads one byte at a time and turns each byte into one char of the result. On any exception
     * it logs and returns what was read so far, which is empty when the file cannot be opened.
     */
    public static String readFile(String fileName)
    {
        StringBuilder result = new StringBuilder();

        try
        {
            FileInputStream input = new FileInputStream(fileName);

            int read;

            do
            {
                read = input.read();

                if (read != -1)
                {
                    result.append((char) read);
                }
            }
            while (read != -1);

            input.close();
        }
        catch (Exception e)
        {
            Log.i("FILESTORE", "Exception reading file", e);
        }

        return result.toString();
    }

    /**
     * Unlike rotate, this affects only this file: it closes the stream, deletes the file and
     * reopens it empty.
     */
    public final void clear()
    {
        this.closeStream();

        this.context.deleteFile(this.fileName);

        this.open(true);
    }

    /**
     * The stream is closed first so files can be renamed or deleted, and it is reopened at the end
     * so writes can continue.
     */
    public final void rotate()
    {
        this.closeStream();

        if (this.rotateLogs)
        {
            this.closeStream();

            // Archives each name ending in .log by replacing .log with .<timestamp>.saved. If the
            // rename fails, the file is deleted instead.
            for (String s : this.context.fileList())
            {
                if (s.endsWith(".log"))
                {
                    String other = s.replace(".log", "." + DateStamps.formatTimestamp(new Date()) + ".saved");
                    Log.i("FILESTORE", "Renaming " + s + " to " + other);

                    boolean succeeded = this.context.getFileStreamPath(s).renameTo(new File(this.context.getFilesDir(), other));

                    if (!succeeded)
                    {
                        Log.e("FILESTORE", "Failed to rename, trying to delete");
                        this.deleteNamedFile(s);
                    }
                }
                else if (s.endsWith(".saved"))
                {
                    // The cutoff is four days back: 1000*60*60*24*4 = 345600000 ms, which still
                    // fits in an int.
                    Date fourDaysAgo = new Date();
                    fourDaysAgo = new Date(fourDaysAgo.getTime() - (1000 * 60 * 60 * 24 * 4));

                    String pattern;

                    if (s == null)
                    {
                        pattern = "";
                    }
                    else
                    {
                        String[] parts = s.split("\\.");

                        String head;

                        if (parts.length > 0)
                        {
                            head = parts[0];
                        }
                        else
                        {
                            head = s;
                        }

                        // The expected name is the text before the first dot, then the cutoff
                        // timestamp, then .saved. The timestamp has a fixed width with the largest
                        // unit first, so names of equal length compare by time as plain strings.
                        pattern = head + "." + DateStamps.formatTimestamp(fourDaysAgo) + ".saved";
                    }

                    // A different length means a different head or format, and such files are
                    // deleted too. Equal-length names earlier than the cutoff are deleted; the
                    // others are kept.
                    if (s.length() != pattern.length())
                    {
                        Log.i("FILESTORE", "Deleting saved file with unknown format: " + s + " (Compare: " + pattern + ")");
                        this.deleteNamedFile(s);
                    }
                    else if (s.compareTo(pattern) < 0)
                    {
                        Log.i("FILESTORE", "Deleting old saved file: " + s);
                        this.deleteNamedFile(s);
                    }
                    else
                    {
                        Log.i("FILESTORE", "Keeping old saved file: " + s);
                    }
                }
            }
        }
        else
        {
            // Without history, each file in the app's file list is deleted, not only this store's
            // file.
            for (String s : this.context.fileList())
            {
                this.context.deleteFile(s);
            }
        }

        this.open(true);
    }

    /**
     * Deletes through the context and logs, rather than throws, when deletion fails.
     */
    private void deleteNamedFile(String name)
    {
        boolean deleted = this.context.deleteFile(name);

        if (!deleted)
        {
            Log.e("FILESTORE", "Failed to delete file: " + name);
        }
    }
}
