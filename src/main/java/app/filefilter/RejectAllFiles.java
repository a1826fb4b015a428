/*
 * FileMatcher whose matches always returns false, rejecting every file.
 */
package app.filefilter;

import java.io.File;

public class RejectAllFiles implements FileMatcher {
    @Override
    public boolean matches(File pathname) {
        return false;
    }
}
