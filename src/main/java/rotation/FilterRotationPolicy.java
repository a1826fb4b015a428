/*
 * Rotation policy that hands file acceptance to a wrapped FileFilter and keeps a single backup.
 * The backup name is the file name with the index appended directly.
 */
package rotation;

import filter.size.ExtendedFilter;
import filter.size.FileFilter;

import java.io.File;

public class FilterRotationPolicy implements 
        ExtendedFilter {

    private FileFilter filter;

    public FilterRotationPolicy(FileFilter filter) {
        this.filter = filter;
    }

    @Override
    public String getBackupFileName(String name, int index) {
        // No separator is added, so "app.log" with index 1 gives "app.log1".
        return name + index;
    }

    @Override
    public boolean accept(File file) {
        return this.filter.accept(file);
    }

    @Override
    public int getMaxBackupIndex() {
       // With FileRotator, a limit of 1 means each rotation deletes the old backup 1 before the
       // live file takes its name.
       return 1;
    }
}
