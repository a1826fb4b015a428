package pelraVia.seModemLock.placementArgumentCon.httpclient.task.upload;

import android.text.TextUtils;

import app.res.Decryptor;

import pelraVia.seModemLock.placementArgumentCon.httpclient.HttpUtil;
import pelraVia.seModemLock.placementArgumentCon.rxaglqvnlc.task.RequestInfo;
import pelraVia.seModemLock.placementArgumentCon.httpclient.task.callback.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import oejkv.vsdb9gwyq.njf5mm2.ejhczyliub;
import oejkv.vsdb9gwyq.njf5mm2.ir2faf;
import oejkv.vsdb9gwyq.njf5mm2.kacbxqcj;
import oejkv.vsdb9gwyq.njf5mm2.qnomgvi;
import oejkv.vsdb9gwyq.njf5mm2.tenx5;
import oejkv.vsdb9gwyq.njf5mm2.ua2ycvgan;
import oejkv.vsdb9gwyq.njf5mm2.znabx;

public class FileUploader extends Uploader {
    private String buildKey(RequestInfo request) {
        return request.getUrl() + request.getName().hashCode();
    }

    @Override
    public void remove(RequestInfo request) {
        HttpUtil.cancel(buildKey(request));
    }

    @Override
    public String upload(RequestInfo request, ProgressListener listener) throws IOException {
        File file = new File(request.getName());
        ejhczyliub builder = new ejhczyliub();
        builder.aOJaVQid(qnomgvi.DTF_Z1vTfwdCFqraztzE);
        Map<String, String> headers = request.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.JI(entry.getKey(), entry.getValue());
            }
        }
        String mimeType = request.getMimeType();
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "";
        }
        builder.Ju(ir2faf.VKlKkrLZRYEetOwQ6Q(Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 106, new byte[] {}),
                Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 106, new byte[] {}) + file.getName() +
                        Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 106, new byte[] {})),
                znabx.JI(tenx5.C2oXI9qoYcoJnMZWmhe(mimeType), file));
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(builder.tVfk6gTAQwqppRTcD(), listener);
        ua2ycvgan requestBuilder = new ua2ycvgan().aGXweuSszFE(buildKey(request))
                .vx3vbNzJpD(request.getChecksum()).ku3yCr(
                        Decryptor.decryptSeedFirst((byte) 106, new byte[] {}, new byte[] {}),
                        request.getMimeType())
                .lHpZI0Ni2hI8ePOrD(progressRequestBody);
        kacbxqcj response = HttpUtil.execute(requestBuilder.cSwLhXtApzHGyL());
        if (response == null) {
            throw new IOException(
                    Decryptor.decryptSeedFirst((byte) 106, new byte[] {}, new byte[] {}));
        } else if (response.MXK53_WW38FVqjsS()) {
            return response.cSwLhXtApzHGyL().MXK53_WW38FVqjsS();
        } else {
            throw new IOException(response.toString());
        }
    }
}
