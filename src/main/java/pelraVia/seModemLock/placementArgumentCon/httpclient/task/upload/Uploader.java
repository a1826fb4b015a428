/*
 * Abstract upload strategy: upload sends a request's file and returns the reply text, reporting
 * progress, while remove cancels that request.
 */
package pelraVia.seModemLock.placementArgumentCon.httpclient.task.upload;

import pelraVia.seModemLock.placementArgumentCon.rxaglqvnlc.task.RequestInfo;
import pelraVia.seModemLock.placementArgumentCon.httpclient.task.callback.ProgressListener;

import java.io.IOException;

public abstract class Uploader {
    public abstract void remove(RequestInfo requestInfo);

    public abstract String upload(RequestInfo requestInfo,
            ProgressListener progressListener) throws IOException;
}
