/*
 * Static helpers for text reading, file copying and writing, bitmap saving and paths under the
 * app's external files directory, taken from the SdkCore context. readFile and readAsset open a
 * stream and hand it to readStream, which concatenates lines and closes the input; copyFile opens
 * both files and hands them to copyChannel. closeQuietly is the shared cleanup step, but it
 * rethrows close failures unchecked. getDirPath and createFile build on getExternalDir, which
 * creates the directory as a side effect of every call.
 */
package pelraVia.invokePreLevel.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import app.res.Decryptor;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

/**
 * 文件与路径操作封装
 *
 */
public final class FileUtils {

    /**
     * 读取文件
     *
     * @param file 文件绝对路径
     * @return 返回文件中的文本内容
     */
    public static String readFile(String file) {
        FileInputStream input;
        try {
            input = new FileInputStream(file);
        } catch (Exception e) {
            // Any failure to open, such as a missing file, becomes an unchecked RuntimeException
            // whose message includes the path.
            throw new RuntimeException(FileUtils.class.getName() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -72, new byte[]{}) + file + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -72));
        }
        return readStream(input);
    }

    public static File getExternalDir(String dir) {
        String path = SdkCore.getContext()
                .getExternalFilesDir(null)
                .getAbsolutePath() + File.separator
                + dir + File.separator;
        File temp = new File(path);
        // The mkdirs result is ignored, so the returned File may name a directory that could not
        // be created.
        temp.mkdirs();
        return temp;
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        boolean result = false;
        if (bitmap == null) {
            return result;
        }
        BufferedOutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(path), 8 * 1024);
            // PNG is lossless, so the quality value of 70 has no effect; a path that cannot be
            // opened yields false.
            result = bitmap.compress(Bitmap.CompressFormat.PNG, 70, out);
        } catch (FileNotFoundException e) {

        } finally {
            closeQuietly(out);
        }
        return result;
    }

    /**
     * 从输入流中读字节
     *
     * @param is 输入流
     * @return 字节数据
     */
    public static final byte[] readBytes(InputStream is) {
        if (is == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Reads in 100-byte chunks until read reports no more data; an IOException stops the loop
        // and returns what was read so far. The stream is left open for the caller.
        byte[] temp = new byte[100];
        try {
            int size;
            while ((size = is.read(temp, 0, temp.length)) > 0)
                bos.write(temp, 0, size);
        } catch (IOException e) {

        }
        return bos.toByteArray();
    }

    /**
     * 读取assets文件
     *
     * @param context  context 上下文
     * @param filePath assets文件位置, 如: assets/文件名 ,只需要填写文件名
     * @return 返回文件中的文本内容
     */
    public static String readAsset(Context context, String filePath) {
        InputStream input;
        try {
            // The path is relative to the assets root, so a file at assets/a.txt is opened as
            // a.txt.
            input = context.getResources().getAssets().open(filePath);
        } catch (Exception e) {
            throw new RuntimeException(FileUtils.class.getName() + Decryptor.decryptSeedFirst((byte) -72, new byte[]{}, new byte[]{}) + filePath + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -72));
        }
        return readStream(input);
    }


    /**
     * 复制文件
     *
     * @param sourceFile 源文件，路径+文件名
     * @param targetFile 目标文件，路径+文件名
     */
    public static void copyFile(File sourceFile, File targetFile) {
        // A missing source or null target returns quietly without copying.
        if (sourceFile == null || !sourceFile.exists() || targetFile == null) {
            return;
        }
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }
            input = new FileInputStream(sourceFile);
            // Opening the output stream truncates an existing target before the copy.
            output = new FileOutputStream(targetFile);
            copyChannel(input, output);
        } catch (Exception e) {
            throw new RuntimeException(FileUtils.class.getClass().getName(), e);
        } finally {
            closeQuietly(input, output);
        }
    }


    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null || closeables.length <= 0) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    // A close failure is rethrown as a RuntimeException, and closeables after it
                    // in the array are then not closed.
                    throw new RuntimeException(FileUtils.class.getClass().getName(), e);
                }
            }
        }
    }


    public static void copyChannel(FileInputStream source, FileOutputStream target) throws IOException {
        FileChannel sourceChannel = source.getChannel();
        FileChannel targetChannel = target.getChannel();
        // One transferTo call from position 0 for the source size measured at this moment.
        sourceChannel.transferTo(0, sourceChannel.size(), targetChannel);
    }


    /**
     * 获取存储卡文件路径
     *
     * @param dir 存储卡中目录名称
     * @return 返回dir目录下的路径
     */
    public static String getDirPath(String dir) {
        return getExternalDir(dir).getAbsolutePath();
    }


    @SuppressLint("NewApi")
    public static File getFileFromUri(Activity activity, Uri contentUri) {
        // The projection holds one column name, and the same name is looked up on the cursor in
        // both branches.
        String[] project = new String[]{Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -72)};
        int column_index = 0;
        Cursor cursor = null;
        // Below SDK 11 the Activity's managed query is used; from 11 on a CursorLoader is run
        // synchronously on the calling thread.
        if (DeviceInfo.getSdkVersion() < 11) {
            cursor = activity.managedQuery(contentUri, project, null, null, null);
            column_index = cursor.getColumnIndexOrThrow(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -72));
            cursor.moveToFirst();

        } else {
            CursorLoader loader = new CursorLoader(activity, contentUri, project, null, null, null);
            cursor = loader.loadInBackground();
            column_index = cursor.getColumnIndexOrThrow(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -72));
            cursor.moveToFirst();
        }
        // Only the first row is read; an empty result makes getString throw.
        File file = new File(cursor.getString(column_index));
        if (DeviceInfo.getSdkVersion() >= 11) {
            // the managed cursor of the older branch is closed by its activity
            cursor.close();
        }
        return file;
    }


    /**
     * 判断外部存储的当前状态是否与预设状态一致
     *
     * @return 一致,true;不一致,false
     */
    public static boolean checkExternalStorageState() {
        String SDCardStatus = Environment.getExternalStorageState();
        // Calling equals on the Decryptor string means a null storage state yields false rather
        // than throwing.
        return Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -72, new byte[]{}).equals(SDCardStatus);
    }


    /**
     * 在 dir 目录下创建一个文件
     *
     * @param dir      要创建的目录名称
     * @param fileName 要创建的文件名称
     * @return 返回创建好的文件
     */
    public static File createFile(String dir, String fileName) {
        String path = getDirPath(dir) + File.separator + fileName;
        File file = new File(path);
        try {
            // An existing file is kept as it is, and a creation failure is ignored, so the
            // returned File may not exist.
            file.createNewFile();
        } catch (IOException e) {

        }
        return file;
    }


    /**
     * 读入文件流转换为字符串
     *
     * @param input 输入流
     * @return 输入流数据转换为字符串
     */
    public static String readStream(InputStream input) {
        if (input == null) return null;

        BufferedReader reader = null;
        StringBuilder builder = null;

        try {

            // Bytes are decoded with the platform default charset.
            reader = new BufferedReader(new InputStreamReader(input));
            builder = new StringBuilder();

            String temp;
            while ((temp = reader.readLine()) != null) {
                // readLine drops line terminators and none are added back, so the input "a\nb"
                // returns "ab".
                builder.append(temp);
            }

        } catch (Exception e) {

        } finally {
            closeQuietly(input);
        }
        // After a read error the text gathered so far is returned; the input is closed in the
        // finally block either way.
        return builder != null ? builder.toString() : null;
    }


    public static void writeBytes(byte[] data, String path, String fileName) {
        File dir = new File(path);
        dir.mkdirs();
        File file = new File(path, fileName);
        InputStream in = new ByteArrayInputStream(data);
        // Data is written only when the file does not exist yet; an existing file is left
        // unchanged and no error is raised.
        if (!file.exists()) {
            OutputStream out = null;
            try {
                file.createNewFile();
                out = new FileOutputStream(file);
                byte[] buf = new byte[1024];
                int length = 0;
                // Copies through a 1024-byte buffer until the in-memory stream reports end of
                // data.
                while ((length = in.read(buf)) != -1)
                    out.write(buf, 0, length);
                out.flush();
            } catch (Exception e) {
                throw new RuntimeException(FileUtils.class.getClass().getName(), e);
            } finally {
                closeQuietly(in, out);
            }
        }
    }


}
