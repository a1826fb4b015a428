package net.elvilio.handshake;

import app.res.Decryptor;

import java.io.IOException;
import java.net.ProtocolException;

import net.http.client.ConnectionCallback;
import net.http.client.Call2;
import net.http.client.ClientOptions;
import net.http.client.internal.connection.StreamConnection;
import net.http.client.internal.ResponseCloser;
import net.http.client.internal.ConnectionRouter;
import net.http.client.HttpResponse;

/**
 * 套接字升级回调。
 */
class UpgradeCallback implements ConnectionCallback {
	final WebSocketClient client;
	final ClientOptions settings;

	UpgradeCallback(WebSocketClient client, ClientOptions settings) {
		this.client = client;
		this.settings = settings;
	}

	@Override
	public void onResponse(Call2 call, HttpResponse response) {

		// 检查响应是否有效
		try {
			client.checkResponse(response);
		} catch (ProtocolException e) {
			client.failWebSocket(e, response);
			ResponseCloser.closeQuietly(response);
			return;
		}

		// 获取连接并创建编解码器
		StreamConnection connection = ConnectionRouter.instance.newConnection(call);

		connection.acquire();
		StreamCodec codec = connection.transport().newCodec(connection);

		try {
			client.listener.onHandshake(client, response);
			// 初始化读写器
			String url = Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 93) + settings.url().host();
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
	public void onFailure(Call2 call, IOException e) {
		client.failWebSocket(e, null);
	}

}
