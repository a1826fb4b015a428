/*
 * Appends text lines to one file inside the owning LogFolder's directory. open creates missing
 * directories and the file, then opens an appending buffered writer, logging through SdkCore and
 * closing on any failure. writeLine relies on that writer, so it needs a successful open first.
 * close clears the writer, name and file so the same object can be reopened.
 */
package pelraVia.invokePreLevel.device;

import app.res.Decryptor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

class FileLogWriter {
    private File file;
    private String fileName;
    private BufferedWriter writer;
    final LogFolder owner;

    FileLogWriter(LogFolder folder) {
        owner = folder;
    }

    String getFileName() {
        return fileName;
    }

    void writeLine(String message) {
        try {
            writer.write(message);
            writer.newLine();
            // Flushing per line puts each message in the file at once; a failed write is dropped
            // silently.
            writer.flush();
        } catch (IOException ignored) {
        }
    }

    File getFile() {
        return file;
    }

    boolean open(String name) {
        fileName = name;
        file = new File(owner.dir, name);
        if (!file.exists()) {
            try {
                File dir = file.getParentFile();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                file.createNewFile();
            } catch (IOException e) {
                SdkCore.log(
                        Decryptor.decryptSeedFirst((byte) 29, new byte[]{}, new byte[]{}), e.getMessage()
                );
                close();
                return false;
            }
        }

        try {
            writer = new BufferedWriter(new FileWriter(file, true));
            return true;
        } catch (Exception e) {
            SdkCore.log(
                    Decryptor.decryptSeedFirst((byte) 29, new byte[]{}, new byte[]{}), e.getMessage()
            );
            close();
            return false;
        }
    }

    boolean close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                SdkCore.log(
                        Decryptor.decryptSeedFirst((byte) 29, new byte[]{}, new byte[]{}), e.getMessage()
                );
            }
        }
        // State is cleared even when closing the writer failed, and the method always reports
        // true.
        writer = null;
        fileName = null;
        file = null;
        return true;
    }

    boolean isOpen() {
        // A file deleted from outside makes this false even while the writer is still held.
        return writer != null && file.exists();
    }

}
