/*
 * SpeedTest.start posts this to the main looper. run creates threadCount DownloadWorkers and adds
 * a default entry per worker to each of SpeedTest's lists. It then executes each worker with its
 * index, so the worker's set calls at that index find an entry.
 */
package com.velnelor.express.network.speedtest;

import android.os.AsyncTask;
import android.os.Build;

import java.util.Date;

/**
 * Launch parallel tasks for downloading
 */
final class TestLauncher implements Runnable
{
  final SpeedTest speedTest;
  final int       threadCount;
  final boolean   addTimestamp;
  final String    baseUrl;

  TestLauncher(SpeedTest speedTest, int threadCount, boolean addTimestamp, String baseUrl)
  {
    this.speedTest = speedTest;
    this.threadCount = threadCount;
    this.addTimestamp = addTimestamp;
    this.baseUrl = baseUrl;
  }

  @Override
  public final void run()
  {
    for (int i = 0; i < threadCount; i++)
    {
      // url is one field on SpeedTest that each worker reads when its download begins; with
      // addTimestamp it carries the thread id and current time as query parameters.
      if (addTimestamp)
      {
        speedTest.url = baseUrl + "?threadid=" + i + "&time=" + new Date().getTime();
      }
      else
      {
        speedTest.url = baseUrl;
      }
      DownloadWorker dw = new DownloadWorker(speedTest);
      speedTest.tasks.add(dw);
      speedTest.speeds.add(Double.valueOf(0.0D));
      speedTest.downloadTimes.add(Long.valueOf(0L));
      speedTest.progressList.add(Integer.valueOf(0));
      speedTest.downloadedSizes.add(Float.valueOf(0.0F));
      speedTest.errors.add(null);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
      {
        dw.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[] {i});
      }
      else
      {
        dw.execute(new Integer[] { Integer.valueOf(i) });
      }
    }
  }
}
