/*
 * Deprecated filter that accepts only files whose length is strictly greater than the maxSize
 * given at construction.
 */
package filter.size;

import java.io.File;

@Deprecated
public class LegacySizeFilter implements FileFilter {

    private long maxSize;

    public LegacySizeFilter(long maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean accept(File file) {
        return file.length() > maxSize;
    }
}
