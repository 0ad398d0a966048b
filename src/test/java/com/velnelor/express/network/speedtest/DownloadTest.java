/*
 * Runs the speed-test download code against a loopback ServerSocket that misbehaves on purpose. In
 * the first test the server accepts connections but never answers, and the test checks that
 * HttpDownloader reports failure with a read timeout after opening one connection. In the second
 * test the server sends an incomplete chunked body and then ends its output, and the test checks
 * that TestLauncher closes the client socket.
 */
package com.velnelor.express.network.speedtest;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Downloads against a local server that stalls or drops the connection. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    @Test
    public void latencyDownloadFromStalledServerTimesOutOnOneConnection() throws Exception {
        List<Socket> connections = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server local
        // to this machine.
        try (ServerSocket server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress())) {
            Thread acceptor = new Thread(() -> {
                try {
                    while (true) {
                        // This loop ends only when the try-with-resources closes the server, which
                        // makes accept throw.
                        connections.add(server.accept());
                    }
                } catch (Exception e) {
                    // closed at the end of the test
                }
            });
            acceptor.start();
            // A one-element array lets the callback lambda store its result while the variable
            // stays effectively final.
            String[] result = new String[1];
            HttpDownloader downloader = new HttpDownloader((passed, size, time, error) -> result[0] = passed + " " + error,
                    "http://127.0.0.1:" + server.getLocalPort() + "/latency", 6);
            Thread download = new Thread(downloader::download);
            download.start();
            // The bounded join makes a hung download fail the assertions instead of blocking the
            // run.
            download.join(8000);
            assertEquals("false java.net.SocketTimeoutException: Read timed out", result[0]);
            // A count of one shows the downloader did not reconnect after the timeout.
            assertEquals(1, connections.size());
        } finally {
            for (Socket connection : connections) {
                connection.close();
            }
        }
    }

    @Test
    public void droppedFileDownloadClosesItsConnection() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress())) {
            FutureTask<String> served = new FutureTask<>(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                    // This loop reads and discards request lines until the blank line that ends
                    // the headers.
                    while (!request.readLine().isEmpty()) {
                    }
                    // One 5-byte chunk is sent with no terminating zero-length chunk, so the body
                    // is left unfinished.
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n5\r\nhello\r\n"
                            .getBytes(StandardCharsets.ISO_8859_1));
                    // Half-closing the socket sends end of stream to the client partway through
                    // the body.
                    socket.shutdownOutput();
                    socket.setSoTimeout(2000);
                    try {
                        // A read of -1 within two seconds means the client closed its end. A
                        // timeout counts as open.
                        return request.read() == -1 ? "closed" : "open";
                    } catch (SocketTimeoutException e) {
                        return "open";
                    }
                }
            });
            new Thread(served).start();
            SpeedTest test = new SpeedTest(null, false, null);
            // run() executes on this thread, so the server task's verdict is ready soon after it
            // returns.
            new TestLauncher(test, 1, false, "http://127.0.0.1:" + server.getLocalPort() + "/file").run();
            assertEquals("closed", served.get(10, TimeUnit.SECONDS));
        }
    }
}
