/*
 * Drives the client side of a web socket after an HTTP upgrade. checkResponse vets the server's
 * answer, initReaderAndWriter wraps the codec's streams, and loopReader pulls frames until the
 * peer sends a close. Frames come back through the callback methods, which forward text and close
 * to the listener and answer pings. reader and writer start null, so initReaderAndWriter must run
 * before loopReader or any ping arrives.
 */
package net.elvilio.handshake;

import java.io.IOException;
import java.net.ProtocolException;
import java.security.SecureRandom;

import net.http.io.WebSocketMessage;

import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.ws.WebSocketProtocol;
import okhttp3.internal.ws.WebSocketReader;
import okhttp3.internal.ws.WebSocketWriter;
import okio.ByteString;

/** Client end of a web socket: checks the upgrade answer, then reads frames and hands them to its listener. */
public class WebSocketClient implements WebSocketMessage, WebSocketReader.FrameCallback {
	final WebSocketListener listener;
	private StreamCodec codec;
	private WebSocketReader reader;
	private WebSocketWriter writer;
	/**
	 * Stays -1 until a close frame arrives; onReadClose sets it and so ends loopReader.
	 */
	private int receivedCloseCode = -1;

	public WebSocketClient(WebSocketListener listener) {
		this.listener = listener;
	}

	void checkResponse(Response response) throws ProtocolException {
		if (response.code() != 101) {
			throw new ProtocolException("Expected HTTP 101 response but was '"
					+ response.code() + " " + response.message() + "'");
		}
		if (!"Upgrade".equalsIgnoreCase(response.header("Connection"))
				|| !"websocket".equalsIgnoreCase(response.header("Upgrade"))) {
			throw new ProtocolException("Expected 'Connection: Upgrade' and 'Upgrade: websocket'");
		}
		String key = response.request().header("Sec-WebSocket-Key");
		String accept = response.header("Sec-WebSocket-Accept");
		// The accept value must equal the one the protocol derives from the key this request sent;
		// a request without a key fails too.
		if (key == null || !WebSocketProtocol.INSTANCE.acceptHeader(key).equals(accept)) {
			throw new ProtocolException("Unexpected 'Sec-WebSocket-Accept' header value '" + accept + "'");
		}
	}

	void failWebSocket(Exception e, Response response) {
		if (codec != null) {
			Util.closeQuietly(codec);
		}
		listener.onFailure(this);
	}

	void initReaderAndWriter(String name, StreamCodec codec) {
		this.codec = codec;
		// The true flags mark the client side, whose outgoing frames are masked using the given
		// SecureRandom.
		writer = new WebSocketWriter(true, codec.sink, new SecureRandom(), false, false, 0);
		reader = new WebSocketReader(true, codec.source, this, false, false);
	}

	/** Reads frames until the peer closes, answers its close frame and closes the streams. */
	void loopReader() throws IOException {
		while (receivedCloseCode == -1) {
			reader.processNextFrame();
		}
		// Echoes the peer's close code back before closing the streams and telling the listener.
		writer.writeClose(receivedCloseCode, null);
		Util.closeQuietly(codec);
		listener.onClose(this);
	}

	@Override
	public void onReadMessage(String text) throws IOException {
		listener.onReadMessage(text);
	}

	@Override
	public void onReadMessage(ByteString bytes) {
		// the listener takes text messages only
	}

	@Override
	public void onReadPing(ByteString payload) {
		try {
			writer.writePong(payload);
		} catch (IOException e) {
			failWebSocket(e, null);
		}
	}

	@Override
	public void onReadPong(ByteString payload) {
	}

	@Override
	public void onReadClose(int code, String reason) {
		receivedCloseCode = code;
		listener.onReadClose(code, reason);
	}
}
