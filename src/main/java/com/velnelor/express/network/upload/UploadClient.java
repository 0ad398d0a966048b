/*
 * Builds one HTTP/1.1 client with 20-second connect and read timeouts and keeps it with the path,
 * trigger type, listener and logger that each UploadRunnable of an upload session reads.
 */
package com.velnelor.express.network.upload;

import com.velnelor.express.network.logging.DartLogger;

import org.apache.http.HttpVersion;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Holds the client, relative URL, trigger type, listener and logger shared by each UploadRunnable
 * built for one upload session.
 */
public final class UploadClient {

    DefaultHttpClient httpClient;
    /**
     * Path suffix that UploadRunnable appends directly to its base URL.
     */
    String url;
    String triggerType;
    UploadListener listener;
    DartLogger logger;
    
    public UploadClient(DartLogger dartLogger, UploadListener listener, String dartUrl, String triggerType) {
        this.logger = dartLogger;
        this.listener = listener;
        this.url = dartUrl;
        this.triggerType = triggerType;
        
        HttpParams params = new BasicHttpParams();
        params.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
        // Both timeouts are in milliseconds, so a stalled connect or read fails after 20 seconds.
        HttpConnectionParams.setConnectionTimeout(params, 20000);
        HttpConnectionParams.setSoTimeout(params, 20000);
            
        httpClient = new DefaultHttpClient(params);
    }
}
