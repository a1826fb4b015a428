/*
 * Drives UpgradeCallback against a MockWebServer and records each WebSocketListener callback as a
 * string in a blocking queue. This lets the tests assert the order of events that arrive from
 * OkHttp's dispatcher threads. upgrade() sends a hand-built handshake request through a RealCall,
 * and next() waits for the next recorded event. In one test the server completes the upgrade,
 * sends a message and closes. In the other it answers with a plain response or drops the
 * connection.
 */
package net.elvilio.handshake;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.http.io.WebSocketMessage;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.internal.connection.RealCall;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class UpgradeCallbackTest {
    private final MockWebServer server = new MockWebServer();
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    /**
     * Retries are off, so a dropped connection fails once instead of being tried again and
     * reported twice.
     */
    private final OkHttpClient http = new OkHttpClient.Builder().retryOnConnectionFailure(false).build();

    private final WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onHandshake(WebSocketClient client, Response response) {
            events.add("handshake " + response.code());
        }

        @Override
        public void onOpen(WebSocketMessage webSocket) {
            events.add("open");
        }

        @Override
        public void onFailure(WebSocketMessage webSocket) {
            events.add("failure");
        }

        @Override
        public void onClose(WebSocketMessage webSocket) {
            events.add("close");
        }

        @Override
        public void onReadClose(int code, String reason) {
            events.add("read close " + code + " " + reason);
        }

        @Override
        public void onReadMessage(String message) {
            events.add("message " + message);
        }
    };

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private void upgrade() {
        Request request = new Request.Builder().url(server.url("/socket"))
                .header("Connection", "Upgrade")
                .header("Upgrade", "websocket")
                .header("Sec-WebSocket-Key", "dGhlIHNhbXBsZSBub25jZQ==")
                .header("Sec-WebSocket-Version", "13")
                .build();
        // The third RealCall argument marks the call as a web socket call.
        new RealCall(http, request, true).enqueue(new UpgradeCallback(new WebSocketClient(listener), request));
    }

    private String next() throws InterruptedException {
        // Returns null when no event arrives within five seconds, so a missing callback fails the
        // assertEquals instead of hanging the test.
        return events.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void switchingProtocolsOpensReaderAndWriterAndTellsTheListener() throws Exception {
        // The server side uses OkHttp's own listener: as soon as it opens, it sends one text frame
        // and starts a normal close with code 1000.
        server.enqueue(new MockResponse().withWebSocketUpgrade(new okhttp3.WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                webSocket.send("hello");
                webSocket.close(1000, "bye");
            }
        }));
        upgrade();
        // The 101 Switching Protocols status reaches onHandshake first, before any frame is read.
        assertEquals("handshake 101", next());
        assertEquals("message hello", next());
        assertEquals("read close 1000 bye", next());
        assertEquals("close", next());
    }

    @Test
    public void aPlainAnswerOrABrokenConnectionFailsTheSocket() throws Exception {
        server.enqueue(new MockResponse().setBody("no upgrade here"));
        upgrade();
        // A 200 response with a body is not an upgrade, so only onFailure fires.
        assertEquals("failure", next());

        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        upgrade();
        assertEquals("failure", next());
        // No further event follows the second failure within 200 ms, so each broken upgrade is
        // reported once.
        assertEquals(null, events.poll(200, TimeUnit.MILLISECONDS));
    }
}
