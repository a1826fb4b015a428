/*
 * FileFilter whose accept method returns false for every file.
 */
package filter.size;

import java.io.File;

public class RejectAllFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return false;
    }
}
