/*
 * RequestBody decorator that reports upload progress. Length and type come straight from the
 * delegate. writeTo routes the delegate's output through a ProgressSink, which calls the listener
 * after each chunk with the running total and the full length.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.task.upload;

import pelraVia.seModemLock.placementArgumentCon.httpclient.task.callback.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    private BufferedSink bufferedSink;
    private final RequestBody delegate;
    /**
     * The listener is package-visible so that ProgressSink can call it directly.
     */
    final ProgressListener listener;

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    private Sink wrapSink(Sink sink) {
        return new ProgressSink(this, sink);
    }

    @Override
    public long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each writeTo builds a fresh sink, so a retried write starts its count at zero.
        this.bufferedSink = Okio.buffer(wrapSink(sink));
        this.delegate.writeTo(this.bufferedSink);
        // The flush pushes the last buffered bytes through ProgressSink, so the final callback
        // reaches the full length.
        this.bufferedSink.flush();
    }
}
