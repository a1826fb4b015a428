/*
 * Handles the reply to a WebSocket upgrade request. A reply that fails the client's check fails
 * the socket and is closed. Otherwise the call's connection is acquired and a codec is built from
 * it. Then the listener hears of the handshake, the reader and writer are set up and the client's
 * read loop runs, all within onResponse. Any exception on that path, or a failed call, goes to
 * failWebSocket with no response.
 */
package net.elvilio.handshake;

import app.res.Decryptor;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Request;
import net.http.client.internal.connection.StreamConnection;
import okhttp3.internal.Util;
import net.http.client.internal.ConnectionRouter;
import okhttp3.Response;

/**
 * 套接字升级回调。
 */
class UpgradeCallback implements Callback {
	final WebSocketClient client;
	final Request request;

	UpgradeCallback(WebSocketClient client, Request request) {
		this.client = client;
		this.request = request;
	}

	@Override
	public void onResponse(Call call, Response response) {

		// 检查响应是否有效
		try {
			client.checkResponse(response);
		} catch (ProtocolException e) {
			client.failWebSocket(e, response);
			Util.closeQuietly(response);
			return;
		}

		// 获取连接并创建编解码器
		StreamConnection connection = ConnectionRouter.instance.newConnection(call);

		// The connection is acquired before its transport builds the codec for the reader and
		// writer.
		connection.acquire();
		StreamCodec codec = connection.transport().newCodec(connection);

		try {
			client.listener.onHandshake(client, response);
			// 初始化读写器
			String url = Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 93) + request.url().host();
			client.initReaderAndWriter(url, codec);

			// 消息循环
			// removes the socket read timeout
			connection.transport().socket().setSoTimeout(0);
			client.loopReader();
		} catch (Exception e) {
			client.failWebSocket(e, null);
		}
	}

	@Override
	public void onFailure(Call call, IOException e) {
		client.failWebSocket(e, null);
	}

}
