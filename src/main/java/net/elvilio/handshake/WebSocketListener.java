/*
 * Callbacks a WebSocket client reports to: the handshake response, the socket opening, failing and
 * closing, a close frame read with its code and reason, and each text message read.
 */
package net.elvilio.handshake;

import java.io.IOException;

import net.http.io.WebSocketMessage;

import okhttp3.Response;

public interface WebSocketListener {
	void onHandshake(WebSocketClient client, Response response);

	void onOpen(WebSocketMessage webSocket) throws IOException;

	void onFailure(WebSocketMessage webSocket);

	void onClose(WebSocketMessage webSocket);

	void onReadClose(int code, String reason);

	void onReadMessage(String message) throws IOException;
}
