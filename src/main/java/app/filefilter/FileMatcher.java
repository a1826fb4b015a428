/*
 * Single-method predicate deciding whether a given File is accepted.
 */
package app.filefilter;

import java.io.File;

public interface FileMatcher {
    boolean matches(File file);
}
