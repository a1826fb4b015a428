/*
 * Wraps the connection an okhttp call ran on, for a later upgraded stream; the call must be a
 * RealCall, or the cast throws.
 */
package net.http.client.internal;

import net.http.client.internal.connection.StreamConnection;

import okhttp3.Call;
import okhttp3.internal.connection.RealCall;

/** Finds the connection a call's answer came over. */
public class ConnectionRouter {
    public static ConnectionRouter instance = new ConnectionRouter();

    public StreamConnection newConnection(Call call) {
        return new StreamConnection(((RealCall) call).getConnection());
    }
}
