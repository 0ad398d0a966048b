/*
 * Runs HttpDownloader.download on an AsyncTask background thread. The constructor sets the
 * downloader's running flag, which download clears when it ends, and both fields hold the same
 * downloader.
 */
package com.velnelor.express.network.speedtest;

import android.os.AsyncTask;

final class DownloadTask extends AsyncTask
{

  HttpDownloader downloader;
  final HttpDownloader owner;
  
  
  DownloadTask(HttpDownloader owner)
  {
    super();

    this.owner = owner;
    this.downloader = owner;
    this.downloader.running = true;
  }

  protected final void onPostExecute(Object result)
  {
  }

  protected final void onPreExecute()
  {
  }

  protected final Object doInBackground(Object[] params)
  {
    downloader.download();

    return null;
  }
}
