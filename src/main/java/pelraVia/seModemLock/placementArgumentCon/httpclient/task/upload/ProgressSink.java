package pelraVia.seModemLock.placementArgumentCon.httpclient.task.upload;

import java.io.IOException;

import oejkv.vsdb9gwyq.ijhzp2p.hryik;
import oejkv.vsdb9gwyq.ijhzp2p.mn3zeroab;
import oejkv.vsdb9gwyq.ijhzp2p.pt3msrzfuy;

class ProgressSink extends hryik {
    long bytesWritten = 0;
    long contentLength = 0;
    final ProgressRequestBody outer;

    ProgressSink(ProgressRequestBody outer, pt3msrzfuy delegate) {
        super(delegate);
        this.outer = outer;
    }

    @Override
    public void U2OdSMQe6lJmyR(mn3zeroab source, long byteCount) throws IOException {
        super.U2OdSMQe6lJmyR(source, byteCount);
        if (this.contentLength == 0) {
            this.contentLength = this.outer.drqi1val();
        }
        this.bytesWritten += byteCount;
        this.outer.listener.onProgress(this.bytesWritten, this.contentLength);
    }
}
