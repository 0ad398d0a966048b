/*
 * HttpDownloader.start posts this to the main looper, and it builds a DownloadTask for that
 * downloader. From Honeycomb on the task runs on AsyncTask's shared thread pool, otherwise with
 * plain execute.
 */
package com.velnelor.express.network.speedtest;

import android.os.AsyncTask;
import android.os.Build;

final class DownloadStarter implements Runnable
{

  final HttpDownloader downloader;

  DownloadStarter(HttpDownloader downloader)
  {
    this.downloader = downloader;
  }

  @Override
  public final void run()
  {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
    {
      new DownloadTask(downloader).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }
    else
    {
      new DownloadTask(downloader).execute(new String[0]);
    }
  }
}
