package net.http.client.internal.connection;

import okhttp3.internal.connection.RealConnection;

/** A call's connection, kept for one upgraded stream. */
public class StreamConnection {
    private final Transport transport;

    public StreamConnection(RealConnection connection) {
        this.transport = new Transport(connection);
    }

    /** Takes the connection out of the pool, so no other call is sent over it. */
    public void acquire() {
        transport.connection.setNoNewExchanges(true);
    }

    public Transport transport() {
        return transport;
    }
}
