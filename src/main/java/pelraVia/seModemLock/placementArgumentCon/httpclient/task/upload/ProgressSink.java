/*
 * Sink wrapper that counts bytes passed downstream and reports the running total against the body
 * length after every write.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.task.upload;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class ProgressSink extends ForwardingSink {
    long bytesWritten = 0;
    long contentLength = 0;
    final ProgressRequestBody outer;

    ProgressSink(ProgressRequestBody outer, Sink delegate) {
        super(delegate);
        this.outer = outer;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // The length is fetched on the first write. A length of 0 is fetched again on every write,
        // while -1 for an unknown length is stored as is.
        if (this.contentLength == 0) {
            this.contentLength = this.outer.contentLength();
        }
        this.bytesWritten += byteCount;
        // The callback runs on the thread doing the upload, after the bytes have gone downstream.
        this.outer.listener.onProgress(this.bytesWritten, this.contentLength);
    }
}
