/*
 * Keeps one FileLogWriter open on the last file written; a write to another name closes it and
 * opens the new file. Both methods are synchronized, so a file switch and the line written after
 * it do not interleave across threads.
 */
package pelraVia.invokePreLevel.device;

import java.io.File;

/**
 * 日志目录：把日志行追加到目录下的日志文件
 */
public class LogFolder {

    final File dir;
    private final FileLogWriter writer = new FileLogWriter(this);

    public LogFolder(File dir) {
        this.dir = dir;
    }

    public synchronized boolean write(String fileName, String line) {
        if (!writer.isOpen() || !fileName.equals(writer.getFileName())) {
            writer.close();
            // If the file cannot be opened, false is returned and the line is not written.
            if (!writer.open(fileName)) {
                return false;
            }
        }
        writer.writeLine(line);
        return true;
    }

    public synchronized void close() {
        writer.close();
    }
}
