/*
 * Each instance is one of a SpeedTest's parallel downloads: it streams the test URL and writes its
 * byte count, elapsed time, speed and periodic speed samples into the slot of SpeedTest's shared
 * lists chosen by the index given to execute. The background loop calls publishProgress after each
 * block. onProgressUpdate, on the main thread, turns that into a percentage and, once the task has
 * finished, sends a listener progress call and, if no task is still running, the onComplete
 * report.
 */
package com.velnelor.express.network.speedtest;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * AsyncTask which handle download in background , calculate download speed
 * , count download length , and publish progress back to user.
 */
final class DownloadWorker extends AsyncTask
{

  final SpeedTest   test;
  /**
   * Slot of this task in SpeedTest's lists and speed sample rows, taken from the first execute
   * argument.
   */
  int index = 0;

  BufferedOutputStream fileOut = null;
  StringBuilder        bodyBuilder = null;

  long          startTime;
  long          currentTime;
  long          elapsedTime      = 0;
  float         bytesRead        = 0F;
  float         lastBytesRead    = 0F;
  float         bytesDelta       = 0F;
  int           sampleIndex      = 0;
  long          checkpointTime;
  /**
   * Zero means no sampling checkpoint yet; the first pass of the sampling loop only records the
   * time.
   */
  long          lastSampleTime   = 0;

  /**
   * running is what SpeedTest.hasRunningTask reads; cancelled stops the read loop, and finished
   * selects the reporting branch in onProgressUpdate.
   */
  boolean running   = false;
  boolean cancelled = false;
  boolean finished  = false;

  String  errorMessage;

  DownloadWorker(SpeedTest test)
  {
    super();
    this.test = test;
  }

  protected final Object doInBackground(Object[] params)
  {
    return download((Integer[]) params);
  }

  // An empty update reports time-based progress, any other update marks the download as finished
  protected final void onProgressUpdate(Object[] values)
  {
    if (values.length == 0 && !cancelled)
    {
      // Percentage of the timeout used so far, e.g. 7,500 ms of 15,000 gives 50.
      test.progressList.set(index,(int) (100L * (currentTime - startTime) / SpeedTestConfig.timeoutMillis));
    }
    else
    {
      try
      {
        // An empty update sent after stopDownload also comes here, since cancelled is set, so a
        // stopped task reports 100.
        test.progressList.set(index, Integer.valueOf(100));
      }
      catch(Exception ex)
      {
        ex.printStackTrace();
      }

      finished = true;
    }

    if (finished)
    {
      // Clearing running lets hasRunningTask skip this task, and setting cancelled makes the
      // background loop exit at its next block.
      running = false;
      cancelled = true;

      if(bodyBuilder != null)
      {
        if(test.listener != null) test.listener.onProgress(index,test.getDownloadedSize(),bodyBuilder.toString());
      }
      else
      {
        if(test.listener != null) test.listener.onProgress(index,test.getDownloadedSize(),null);
      }

      if(!test.hasRunningTask())
      {
        Log.d(test.getClass().getSimpleName(), test.toString());

        // start resets this static flag, and setting it below lets only the first task that finds
        // no running task call onComplete here.
        if (!SpeedTest.isTestRunning())
        {
          if (test.listener != null)
          {
            test.listener.onComplete(true, test.getDownloadedSize(), (Long) test.downloadTimes.get(0),test.tasks.size(), test.getTotalSpeed(), test.getErrorSummary());
          }
        }

        SpeedTest.setTestRunning(true);
      }
    }

  }
  //Cancel download
  final void stopDownload()
  {
    // Only sets flags; the read loop notices them after its pending read returns.
    cancelled = true;
    finished  = true;
  }

  protected final void onPreExecute()
  {
    running = true;
    finished = false;
    errorMessage = null;
    cancelled = false;
  }

  private String download(Integer... downloaderIndex)
  {
    InputStream input = null;
    try
    {
      index = downloaderIndex[0];
      int bytes_read;

      fileOut = null;
      bodyBuilder = null;

      URL url = new URL(test.url);

      URLConnection urlConnection = url.openConnection();
      // A connect taking over 10 s or a read stalling over 5 s throws and ends in the catch block
      // below.
      urlConnection.setConnectTimeout(10000);
      urlConnection.setReadTimeout(5000);

      input = new BufferedInputStream(urlConnection.getInputStream(), 8192);

      if(test.outputFile != null)
      {
        fileOut = new BufferedOutputStream(new FileOutputStream(test.outputFile, true));
      }

      if(test.keepContent)
      {
        bodyBuilder = new StringBuilder();
      }

      byte[] buffer = new byte[1024];
      startTime = System.currentTimeMillis();
      int timeoutMillis = SpeedTestConfig.timeoutMillis;

      long read = 0L;

      // The block is read before the time test; on the first pass currentTime still holds 0, so
      // the test passes.
      while ((bytes_read = input.read(buffer)) != -1 && (currentTime - startTime) < timeoutMillis)
      {
        if (cancelled)
        {
          publishProgress(new String[0]);
          break;
        }

        if(fileOut != null)
        {
          fileOut.write(buffer, 0, bytes_read);
        }

        if(bodyBuilder != null)
        {
          for (int i = 0; i < bytes_read; i++)
          {
            // Each byte becomes the char of the same value, 0 to 255, so multi-byte text is not
            // decoded.
            bodyBuilder.append((char) (buffer[i] & 0xff));
          }
        }

        read += bytes_read;
        currentTime = System.currentTimeMillis();

        bytesRead = read;

        test.downloadedSizes.set(index,
                                 bytesRead);

        elapsedTime = (currentTime - startTime);

        test.downloadTimes.set(index,elapsedTime);

        // Megabits per second, e.g. 1,000,000 bytes in 2000 ms gives 8 / 2 = 4. A block within the
        // first millisecond counts as taking one.
        test.speeds.set(index,(8e-6 * bytesRead) / (0.001 * Math.max(elapsedTime, 1L)));

        checkpointTime = System.currentTimeMillis();

        // take a speed sample at most every 750 ms, starting 750 ms into the download
        while ((checkpointTime - lastSampleTime) >= 750 && elapsedTime >= 750)
        {
          if(cancelled)
          {
            break;
          }

          // The first qualifying pass only stamps the time, and later passes store the Mbit/s
          // since the previous stamp, e.g. 300,000 bytes over 750 ms gives 2.4 / 0.75 = 3.2.
          // Resetting lastSampleTime to now ends the inner loop.
          if(lastSampleTime != 0)
          {
            sampleIndex++;
            bytesDelta = bytesRead - lastBytesRead;
            lastBytesRead = bytesRead;

            test.speedSamples[index][sampleIndex - 1] = (8e-6 * bytesDelta) / (0.001 * (checkpointTime - lastSampleTime));
            lastSampleTime = System.currentTimeMillis();
          }
          else
          {
            lastSampleTime = System.currentTimeMillis();
          }
        }

        publishProgress(new String[0]);


      }

      // One more read checks for end of stream; a finished update is sent then or when the elapsed
      // time reached the timeout.
      if (input.read(buffer) == -1 || elapsedTime >= SpeedTestConfig.timeoutMillis)
      {
        publishProgress(new String[] {String.valueOf(100)});
      }

      input.close();

      if(fileOut != null)
      {
        fileOut.flush();
        fileOut.close();
      }

      publishProgress(new String[] {String.valueOf(100)});


    }
    catch (Exception ex)
    {
      // Any failure, a timeout included, leaves the message for getErrorSummary, marks the task
      // not running and reports the bytes so far. These listener calls run on the background
      // thread, unlike those from onProgressUpdate.
      ex.printStackTrace();
      errorMessage = ex.toString();
      running = false;
      finished = false;
      cancelled = true;

      try
      {
        if (input != null) input.close();
        if (fileOut != null) fileOut.close();
      }
      catch (Exception closeEx)
      {
      }

      test.errors.set(index,errorMessage);
      if (test.listener != null)
      {
        test.listener.onProgress(index,
                                 ((Float) test.downloadedSizes.get(index)).longValue(),
                                 "ERROR: " + errorMessage);
      }
// same as success case.
      if (!test.hasRunningTask() && test.listener != null)
      {
        test.listener.onComplete(false, test.getDownloadedSize(), ((Long) test.downloadTimes.get(0)), test.tasks.size(),test.getTotalSpeed(), test.getErrorSummary());
      }
    }


    return null;
  }

  protected final void onCancelled()
  {
    super.onCancelled();
  }

}
