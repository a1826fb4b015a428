package pelraVia.seModemLock.placementArgumentCon.httpclient.task.upload;

import pelraVia.seModemLock.placementArgumentCon.httpclient.task.callback.ProgressListener;

import java.io.IOException;

import oejkv.vsdb9gwyq.ijhzp2p.ljuzy;
import oejkv.vsdb9gwyq.ijhzp2p.pt3msrzfuy;
import oejkv.vsdb9gwyq.ijhzp2p.q0nqj;
import oejkv.vsdb9gwyq.njf5mm2.tenx5;
import oejkv.vsdb9gwyq.njf5mm2.znabx;

public class ProgressRequestBody extends znabx {
    private ljuzy bufferedSink;
    private final znabx delegate;
    final ProgressListener listener;

    public ProgressRequestBody(znabx delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    private pt3msrzfuy wrapSink(pt3msrzfuy sink) {
        return new ProgressSink(this, sink);
    }

    @Override
    public long drqi1val() throws IOException {
        return this.delegate.drqi1val();
    }

    @Override
    public tenx5 wznyi60lhm() {
        return this.delegate.wznyi60lhm();
    }

    @Override
    public void fqe8hizrm(ljuzy sink) throws IOException {
        if (this.bufferedSink == null) {
            this.bufferedSink = q0nqj.Ju(wrapSink(sink));
        }
        this.delegate.fqe8hizrm(this.bufferedSink);
        this.bufferedSink.flush();
    }
}
