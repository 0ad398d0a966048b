/*
 * Runs a download speed test as two parallel DownloadWorker tasks on one URL and combines their
 * results. start stops any running test, clears the per-task lists and posts a TestLauncher to the
 * main looper, which adds one slot per task to every list before launching each worker. Each
 * worker then writes only into the slot at its index. The getters sum or average those slots, and
 * the static testRunning flag, reset by start, gates the completion report from the workers'
 * success path.
 */
package com.velnelor.express.network.speedtest;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Checks the download speed
 * Can be stopped while running
 */
public class SpeedTest
{
  /**
   * Static, so it is shared by every SpeedTest instance.
   */
  private static boolean testRunning = false;

  DecimalFormat decimalFormat     = new DecimalFormat("#0.00");
  ArrayList     speeds            = new ArrayList();
  /**
   * Rows are task indexes and columns are sample numbers, filled by DownloadWorker; start does not
   * clear it.
   */
  Double        speedSamples[][]  = new Double[100][500];

  /**
   * Each list holds one entry per task at the task's index: Long times, Float sizes, Integer
   * percentages, Double speeds and String errors.
   */
  ArrayList     downloadTimes     = new ArrayList();
  ArrayList     downloadedSizes   = new ArrayList();
  ArrayList     progressList      = new ArrayList();
  ArrayList     tasks             = new ArrayList();
  ArrayList     errors            = new ArrayList();

  boolean       keepContent;
  File          outputFile;
  String        url;
  private int   sampleCount;

  public SpeedTestListener listener;

  /**
   * Create a new instance of <code>SpeedTest</code>
   *
   * @param listener
   *            A handler , listen to give download progress on download
   *            progress and new downloaded content.
   * @param keepContent
   *            Not used; the downloaded content is not kept.
   * @param outputFile
   *            Not used; the downloaded content is not written to a file.
   */
  public SpeedTest(SpeedTestListener listener, boolean keepContent,File outputFile)
  {
    this.listener = listener;

    this.keepContent = false;
    this.outputFile = null;
  }

  /**
   * Start downloading with two parallel download requests.
   *
   * @param url
   *            The url of the download.
   * @param addTimestamp
   *            Not used; no time stamp is added to the url.
   * @param threadCount
   *            Not used; two download requests are always started.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public final void start(final String url, final boolean addTimestamp, final int threadCount)
  {
    if(hasRunningTask())
    {
      Log.d(SpeedTest.class.getSimpleName(), "Current test is running, need to stop it first.");
      // stop only sets flags on the old workers and does not wait for them to end.
      stop();
    }

    speeds.clear();
    tasks.clear();
    errors.clear();
    downloadedSizes.clear();
    progressList.clear();
    downloadTimes.clear();
    sampleCount = 0;


    setTestRunning(false);

    Handler mainHandler = new Handler(Looper.getMainLooper());
    // Tasks and their slots are added only when the posted launcher runs, so right after start the
    // lists are empty and hasRunningTask is false.
    mainHandler.post(new TestLauncher(this,2,false,url));
  }

  /**
   * Stop downloading.
   */
  public final void stop()
  {
    if(hasRunningTask())
    {
      for(Iterator i = tasks.iterator(); i.hasNext();)
      {
        DownloadWorker downloadWorker = (DownloadWorker) i.next();
        downloadWorker.stopDownload();
      }
    }
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("SpeedTest");
    // Logged by DownloadWorker when the last task finishes; the download time field is always
    // printed as 0.
    sb.append(":isRunning: ").append(hasRunningTask()).
       append(" , isFinished: ").append(isFinished()).
       append(" , speed: ").append(getTotalSpeed()).
       append(" , download size: ").append(getDownloadedSize()).
       append(" , download time: ").append(0).
       append(" , ").append(getAverageProgress()).append("%");

    return sb.toString();
  }

  public final double getTotalSpeed()
  {
    // Sum of each task's Mbit/s, e.g. 3.5 and 4.0 give 7.5.
    double totalSpeed = 0.0D;

    for(Iterator i = speeds.iterator();i.hasNext();)
    {
      Double speed = (Double) i.next();
      totalSpeed += speed.doubleValue();
    }

    return totalSpeed;
  }

  final boolean hasRunningTask()
  {
    // True as soon as one worker's running flag is set; an empty task list gives false.
    boolean hasRunningTask = false;

    for (Iterator i = tasks.iterator(); i.hasNext();)
    {
      DownloadWorker downloadWorker = (DownloadWorker) i.next();
      hasRunningTask = downloadWorker.running;

      if (hasRunningTask)
      {
        break;
      }
    }

    return hasRunningTask;
  }

  private boolean isFinished()
  {
    boolean isFinished = false;

    // Needs at least one task, none running, and every task's finished flag set.
    if (hasRunningTask() || tasks.size() == 0)
    {
      return false;
    }

    isFinished = true;

    for (Iterator i = tasks.iterator(); i.hasNext();)
    {
      DownloadWorker downloadWorker = (DownloadWorker) i.next();
      isFinished = downloadWorker.finished;

      if (!isFinished)
      {
        break;
      }
    }

    return isFinished;
  }

  private int getAverageProgress()
  {
    int progress = 0;

    for (Iterator i = progressList.iterator(); i.hasNext();)
    {
      Integer progr = (Integer) i.next();
      progress += progr.intValue();
    }

    // Integer mean, e.g. 40 and 65 give 52; with no entries the result is 0.
    if (progressList.size() > 0)
    {
      progress /= progressList.size();
    }

    return progress;
  }

  public final boolean isRunning()
  {
    return hasRunningTask();
  }

  public final long getDownloadedSize()
  {
    long totalSize = 0L;

    for (Iterator i = downloadedSizes.iterator(); i.hasNext();)
    {
      Float downloadSize = (Float) i.next();
      // Each addition is done in float and truncated back to long.
      totalSize += downloadSize.floatValue();
    }

    return totalSize;
  }

  public final String getErrorSummary()
  {
    String errorSummary = null;
    // Replaces the errors list with the non-null worker messages in task order, then joins them
    // with ", ", e.g. "A, B". With no messages the result is null.
    errors = new ArrayList();
    for (Iterator i = tasks.iterator(); i.hasNext();)
    {
      DownloadWorker downloadWorker = (DownloadWorker) i.next();

      if (downloadWorker.errorMessage != null)
      {
        errors.add(downloadWorker.errorMessage);
      }
    }

    for (Iterator i = errors.iterator(); i.hasNext();)
    {
      String error = (String) i.next();

      if(errorSummary == null)
      {
        errorSummary = error;
      }
      else
      {
        errorSummary = new StringBuilder().append(errorSummary).append(", ").append(error).toString();
      }
    }

    return errorSummary;
  }

  /**
   * Synchronized on the class because workers read and set the flag while start resets it.
   */
  synchronized static boolean isTestRunning()
  {
    return testRunning;
  }

  synchronized static void setTestRunning(boolean running)
  {
    testRunning = running;
  }

}
