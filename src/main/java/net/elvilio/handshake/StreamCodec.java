/*
 * Pairs a buffered source and a buffered sink over one connection and closes both together.
 */
package net.elvilio.handshake;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;

/** The reading and writing ends of an upgraded connection. */
public class StreamCodec implements Closeable {
	final BufferedSource source;
	final BufferedSink sink;

	public StreamCodec(BufferedSource source, BufferedSink sink) {
		this.source = source;
		this.sink = sink;
	}

	@Override
	public void close() throws IOException {
		// The finally block closes the sink even when closing the source throws.
		try {
			source.close();
		} finally {
			sink.close();
		}
	}
}
