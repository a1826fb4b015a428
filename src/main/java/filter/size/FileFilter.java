/*
 * Single-method contract deciding whether a given File is accepted.
 */
package filter.size;

import java.io.File;

public interface FileFilter {

    boolean accept(File file);
}
