/*
 * Sends the JSON string as a UTF-8 POST body to the given URL, with 20-second connect and read
 * timeouts. It then reads the whole reply and logs the status code and reply text through
 * service.logger. Any exception along the way is caught and logged instead, so run returns
 * normally on failure.
 */
package com.velnelor.express.network.dartcrowdsourcinglib.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts the results of an active test as JSON to the results URL, on its own thread, and logs the
 * server's answer through the service's logger.
 */
final class ResultPoster implements Runnable {
    /**
     * Used only for its logger.
     */
    final DartShortLivedService service;
    final String url;
    final String json;

    ResultPoster(final DartShortLivedService dartService, final String postUrl, final String postString) {
        service = dartService;
        url = postUrl;
        json = postString;
    }

    @Override
    public final void run() {
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            connection.setRequestProperty("Content-type", "application/json");

            final OutputStream output = connection.getOutputStream();
            output.write(json.getBytes("UTF-8"));
            output.close();

            // getResponseCode waits for the reply. A status of 400 or above has its body on the
            // error stream, and a lower one on the input stream.
            final int statusCode = connection.getResponseCode();
            final StringBuilder builder = new StringBuilder();
            final BufferedReader reader = new BufferedReader(new InputStreamReader(
                    statusCode < 400 ? connection.getInputStream() : connection.getErrorStream()));
            String line;
            // Lines are joined with no separator, so a multi-line reply is logged as a single
            // line.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();
            connection.disconnect();

            service.logger.logMessage("activeTestFinished results posted. Status: " + statusCode + " " + builder);
        } catch (final Exception e) {
            service.logger.logMessage("Exception in posting activeTestFinished results: " + e.toString());
        }
    }
}
