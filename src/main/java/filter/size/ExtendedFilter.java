/*
 * Extends FileFilter with backup-file naming and a maximum backup index.
 */
package filter.size;

public interface ExtendedFilter extends FileFilter {

    int DEFAULT_INDEX = 0;

    String getBackupFileName(String baseName, int index);

    int getMaxBackupIndex();
}
