/*
 * FileMatcher accepting files whose last-modified time lies more than maxAge milliseconds before
 * now.
 */
package app.filefilter;

import java.io.File;

public class OlderThanFilter implements FileMatcher {
    private long maxAge;

    public OlderThanFilter(long maxAge) {
        this.maxAge = maxAge;
    }

    @Override
    public boolean matches(File pathname) {
        // Strictly greater, so age equal to maxAge is rejected; a missing file reports
        // lastModified 0, so it counts as old.
        return (System.currentTimeMillis() - pathname.lastModified()) > maxAge;
    }
}
