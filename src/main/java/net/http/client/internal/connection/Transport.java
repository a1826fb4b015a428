package net.http.client.internal.connection;

import java.net.Socket;

import net.elvilio.handshake.StreamCodec;

import okhttp3.internal.Util;
import okhttp3.internal.connection.RealConnection;
import okio.BufferedSink;
import okio.BufferedSource;

/** The socket under a connection and its buffered reader and writer. */
public class Transport {
    final RealConnection connection;

    Transport(RealConnection connection) {
        this.connection = connection;
    }

    /** Codec over the connection's own buffers, so bytes that came in right after the answer are kept. */
    public StreamCodec newCodec(StreamConnection owner) {
        return new StreamCodec(Util.readFieldOrNull(connection, BufferedSource.class, "source"),
                Util.readFieldOrNull(connection, BufferedSink.class, "sink"));
    }

    public Socket socket() {
        return connection.socket();
    }
}
