/*
 * Triggers a media scan of one file: the constructor connects a MediaScannerConnection with itself
 * as client, the connected callback scans the file's absolute path with no MIME type, and
 * completion disconnects.
 */
package pelraVia.seModemLock.placementArgumentCon.restrictionCliAssign;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {

    private MediaScannerConnection scanner;
    private File file;

    public MediaScanClient(Context context, File file) {
        this.file = file;
        scanner = new MediaScannerConnection(context, this);
        scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        scanner.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }

}
