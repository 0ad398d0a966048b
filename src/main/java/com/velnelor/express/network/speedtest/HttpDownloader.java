/*
 * Times repeated downloads of one URL. download fetches it up to six times in a row, counts the
 * bytes of each pass, averages the time of all passes after the first and reports once through the
 * listener. start posts a DownloadStarter to the main looper, which runs download in a
 * DownloadTask. cancel is checked only before each attempt, and the first exception ends the loop.
 */
package com.velnelor.express.network.speedtest;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class HttpDownloader
{

  /**
   * Reported as the average when no timed pass succeeded; nothing changes it from 0.
   */
  private int    averageTime = 0;
  private int    attempts    = 0;
  private int    successes   = 0;
  private long   totalTime   = 0;
  private boolean cancelled   = false;

  
  /**
   * Set by DownloadTask's constructor and cleared when download ends.
   */
  boolean running  = false;
  private boolean finished = false;

  public DownloadListener listener;
  String                  url;

  int			retries;

  public HttpDownloader(DownloadListener listener, String url, int retries)
  {
    this.listener = listener;
    this.url = url;
    this.retries = 6;                         // the retry count is fixed; the parameter is not used
  }

  public final boolean isRunning()
  {
    return running;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public final void start()
  {
    Handler mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.post(new DownloadStarter(this));
  }

  public final void cancel()
  {
    cancelled = true;
  }

  public final void download()
  {
    int bytesIn = 0;
    boolean result = true;
    String error = null;
    totalTime = 0;

    for (int i = 0; i < retries; i++)
    {
      InputStream input = null;
      try
      {
        if(cancelled) break;
        attempts++;
        long startTime = System.nanoTime();

        URL url = new URL(this.url);
        URLConnection urlConnection = url.openConnection();
        urlConnection.setConnectTimeout(5000);
        urlConnection.setReadTimeout(3000);
        urlConnection.connect();

        input = new BufferedInputStream(urlConnection.getInputStream(),8192);

        // Reset per attempt, so the reported size is that of the last pass.
        bytesIn = 0;

        int iRead = 0;
        byte data[] = new byte[1024];

        while ((iRead = input.read(data)) != -1 )
        {
          bytesIn+=iRead;
        }

        input.close();

        long stopTime = System.nanoTime();

        // the first download is not timed
        if (i != 0)
        {
          successes++;
          // Nanoseconds to milliseconds, e.g. 250,000,000 ns adds 250.
          totalTime += (stopTime - startTime) / 1000000;
        }
      }
      catch (Exception ex)
      {
        Log.e("Error: ", "" + ex.toString());
        error = ex.toString();
        result = false;
        try
        {
          if (input != null) input.close();
        }
        catch (Exception closeEx)
        {
        }
        break;
      }
    }

    finished = true;
    running = false;
    if (this.listener != null)
    {
      // Average in ms, e.g. timed passes of 300, 200 and 250 give 750 / 3 = 250; with no timed
      // pass averageTime is sent instead.
      this.listener.onResult(result,bytesIn,successes > 0 ? (int) (totalTime / successes) : averageTime,error);
    }

  }
}
