/*
 * Handles images returned from the gallery, the camera or a crop step, and offers bitmap helpers
 * for downsampling and recompressing files. onActivityResult picks a branch by request code.
 * Gallery results become a file path through resolveFilePath and getDataColumn. Camera results use
 * the path held in cameraPath. Crop results are stored in selectedPath, queued for a media scan
 * and passed to the native softScop.
 */
package pelraVia.seModemLock.placementArgumentCon.restrictionCliAssign;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;
import pelraVia.seModemLock.placementArgumentCon.HostFacade;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class facilityConsole {

    private final static String TAG = facilityConsole.class.getSimpleName();
    /**
     * Built once at class load by joining HostFacade.authorityPrefix with a string returned by
     * Decryptor.
     */
    public final static String FILE_PROVIDER_AUTHORITY = HostFacade.authorityPrefix + Decryptor.decryptSeedFirst((byte) -15, new byte[]{}, new byte[]{});
    /**
     * onActivityResult compares the returned request code with these three values to choose how
     * the result is read.
     */
    public final static int REQUEST_CODE_CAPTURE = 10110;
    public final static int REQUEST_CODE_GALLERY = 20110;
    public final static int REQUEST_CODE_CROP = 3011;
    public static Uri imageUri;


    private static int DEFAULT_QUALITY = 100, DEFAULT_SIZE = 100;

    /**
     * selectedPath holds the last crop result and cameraPath the file a camera result is read
     * from; both start empty and are public static state shared with callers.
     */
    public static String selectedPath = "", cameraPath = "";

    /**
     * Queries uri with the given selection and no projection or arguments, then reads the column
     * named by a Decryptor string from the first row. A null cursor, no rows or any logged
     * exception leaves the empty string, and finally closes the cursor on every path.
     */
    private static String getDataColumn(Uri uri, String selection) {
        String result = "";
        Cursor cursor = null;
        Activity activity = HostFacade.requireActivity();
        try {
            cursor = activity.getContentResolver().query(
                    uri, null, selection, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -15, new byte[]{}));
                    result = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            LogUtil.debug(TAG, e.getMessage());
        } finally {
            if (cursor != null) cursor.close();
        }
        return result;
    }

    public static void createAndScanFile(Context context, String path) {
        // Creates and scans the file only when it does not exist yet, so an existing file is
        // neither touched nor rescanned; a failed creation is logged and skips the scan.
        File file = new File(path + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -15));
        if (!file.exists()) {
            try {
                file.createNewFile();
                new MediaScanClient(context, file);
            } catch (Exception e) {
                LogUtil.debug(TAG, e.getMessage());
            }
        }
    }

    public static void compressImage(String path, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode fills only the dimensions without allocating pixels; resetting the flag
        // lets the second decode return a bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int sampleSize = 1;
        int width = options.outWidth;
        int height = options.outHeight;
        float surfaceResolution = Math.max(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
        // Sample size follows the longer side over the screen's longer side
        if (width > height && width > surfaceResolution)
            sampleSize = (int) (width / surfaceResolution);
        else if (width < height && height > surfaceResolution)
            sampleSize = (int) (height / surfaceResolution);

        // The +1 keeps the factor at 2 or more. Example: 4000x3000 on a screen whose longer side
        // is 2400 gives (int)(4000/2400) = 1, so inSampleSize is 2.
        options.inSampleSize = sampleSize + 1;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;

        Bitmap bit = BitmapFactory.decodeFile(path, options);
        // A file that cannot be decoded is left unchanged.
        if (bit == null) return;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Overwrites the source file with the JPEG bytes, replacing its original encoding and
        // size; write errors are only logged.
        try (FileOutputStream stream = new FileOutputStream(new File(path))) {
            stream.write(out.toByteArray());
            stream.flush();
        } catch (Exception e) {
            LogUtil.debug(TAG, e.getMessage());
        }
    }

    /**
     * Receives the crop result path from onActivityResult, which never passes null.
     */
    public static native void softScop(String path);

    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        Bitmap bmp = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            BitmapFactory.decodeFile(path, options);

            int width = options.outWidth;
            int height = options.outHeight;
            float widthScale = 0, heightScale = 0;
            // When the image fits both bounds the scales stay 0, so inSampleSize is 0, which
            // BitmapFactory treats as 1.
            if (width > reqWidth || height > reqHeight) {
                widthScale = (float) width / reqWidth;
                heightScale = (float) height / reqHeight;
                LogUtil.debug(TAG, Decryptor.decryptSeedFirst((byte) -15, new byte[]{}, new byte[]{}) + width);
                LogUtil.debug(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -15, new byte[]{}) + height);
                LogUtil.debug(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -15) + reqWidth);
                LogUtil.debug(TAG, Decryptor.decryptSeedFirst((byte) -15, new byte[]{}, new byte[]{}) + reqHeight);
            }
            options.inJustDecodeBounds = false;
            // The larger ratio makes both sides fit. Example: 3000x2000 with a 1000x1000 request
            // gives 3.0 and 2.0, so inSampleSize is 3, which the decoder may round down to a power
            // of two.
            float scale = Math.max(widthScale, heightScale);
            LogUtil.debug(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -15) + widthScale);
            LogUtil.debug(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -15) + heightScale);
            options.inSampleSize = (int) scale;
            LogUtil.debug(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -15, new byte[]{}) + scale);

            bmp = BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            LogUtil.debug(TAG, e.getMessage());
        }
        return bmp;
    }

    public static void caChain(int newWidth, int newHeight) {

    }

    public static void headConstructExplicit(int newWidth, int newHeight) {

    }

    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    public static void onClearState() {

    }

    public static void onFileSelected(Uri uri) {

    }

    /**
     * Document URIs branch on authority: for one, the id's second part after a separator selects a
     * MediaStore image row; for another, the numeric id is appended to a base URI and queried.
     * Other URIs are queried directly for one scheme or read through getPath for another. Returns
     * null when no branch matches.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String resolveFilePath(Intent data) {
        Activity activity = HostFacade.requireActivity();
        Uri uri = data.getData();
        // A null intent or URI throws here, and the exception reaches onActivityResult's outer
        // catch.
        LogUtil.debug(TAG, Decryptor.decryptSeedFirst((byte) -15, new byte[]{}, new byte[]{}) + uri.toString());
        boolean documentUri = DocumentsContract.isDocumentUri(activity, uri);
        String path = null;
        String id = null;
        if (documentUri) {
            id = DocumentsContract.getDocumentId(uri);
            if (Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -15, new byte[]{}).equals(uri.getAuthority())) {
                // An id without the separator throws here, as does a non-numeric id in
                // Long.valueOf below; both are logged by the caller's catch.
                String imageId = id.split(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -15, new byte[]{}))[1];
                String selection = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -15) + imageId;
                path = getDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if (Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -15).equals(uri.getAuthority())) {
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -15)), Long.valueOf(id));
                path = getDataColumn(contentUri, null);
            }
        } else if (Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -15).equalsIgnoreCase(uri.getScheme())) {
            path = getDataColumn(uri, null);
        } else if (Decryptor.decryptSeedFirst((byte) -15, new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
        }
        return path;
    }

    /**
     * Queries the URI itself, without resolveFilePath's document handling.
     */
    private static String getDataPath(Intent data) {
        Uri uri = data.getData();
        LogUtil.debug(TAG, Decryptor.decryptSeedFirst((byte) -15, new byte[]{}, new byte[]{}) + uri.getPath());
        return getDataColumn(uri, null);
    }

    public static void onFileSelected(String path, boolean fromCapture) {
    }

    /**
     * Results that are not RESULT_OK and unknown request codes do nothing; any exception is logged
     * rather than thrown.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = HostFacade.requireActivity();
        try {
            LogUtil.info(TAG, Decryptor.decryptSeedFirst((byte) -15, new byte[]{}, new byte[]{}) + resultCode);
            if (requestCode == REQUEST_CODE_GALLERY) {
                LogUtil.info(TAG, Decryptor.decryptSeedFirst((byte) -15, new byte[]{}, new byte[]{}));
                if (resultCode == Activity.RESULT_OK) {
                    String path = resolveFilePath(data);
                    LogUtil.debug(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -15) + path);
                    // path is null when resolveFilePath matched no branch, or empty when the query
                    // found no row.
                    onFileSelected(path, false);
                }
            } else if (requestCode == REQUEST_CODE_CAPTURE) {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        LogUtil.debug(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -15) + cameraPath);
                        // The intent is not read; the path comes only from cameraPath, which has
                        // to be set before the camera is launched.
                        onFileSelected(cameraPath, true);
                    } catch (Exception e) {
                        LogUtil.debug(TAG, e.getMessage());
                    }
                }
            } else if (requestCode == REQUEST_CODE_CROP) {
                if (resultCode == Activity.RESULT_OK) {
                    selectedPath = data.getStringExtra(Decryptor.decryptSeedFirst((byte) -15, new byte[]{}, new byte[]{}));
                    LogUtil.debug(TAG, selectedPath);
                    try {
                        File file = new File(selectedPath);
                        // A missing extra leaves selectedPath null, so new File throws; the inner
                        // catch logs it and execution still reaches the null check below.
                        new MediaScanClient(activity, file);
                    } catch (Exception e) {
                        LogUtil.debug(TAG, e.getMessage());
                    }
                    // The null check comes after the scan attempt, so softScop always gets a
                    // non-null path.
                    if (selectedPath == null) {
                        selectedPath = "";
                    }
                    softScop(selectedPath);
                }
            }
        } catch (Exception e) {
            LogUtil.debug(TAG, e.getMessage());
        }
    }

}
