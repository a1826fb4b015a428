/*
 * Accepts files strictly larger than maxSize and reports a configured maximum backup index,
 * inheriting backup naming from AbstractFilter.
 */
package filter.size;

import java.io.File;

public class SizeThresholdFilter extends AbstractFilter {

    private long maxSize;
    private int maxBackupIndex;

    public SizeThresholdFilter(long maxSize, int maxBackupIndex) {
        this.maxSize = maxSize;
        this.maxBackupIndex = maxBackupIndex;
    }

    @Override
    public boolean accept(File file) {
        // A file of exactly maxSize bytes is rejected; with maxSize 1024, a 1025-byte file is
        // accepted.
        return file.length() > maxSize;
    }

    @Override
    public int getMaxBackupIndex() {
        return maxBackupIndex;
    }
}
