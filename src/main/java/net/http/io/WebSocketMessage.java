package net.http.io;

/** An open web socket, as its listener sees it. */
public interface WebSocketMessage {
}
