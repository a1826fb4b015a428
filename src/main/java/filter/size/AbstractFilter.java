/*
 * Names backups by appending the index to the base name, so "log" and 3 give "log3".
 */
package filter.size;

public abstract class AbstractFilter implements ExtendedFilter {

    @Override
    public String getBackupFileName(String baseName, int index) {
        return baseName + index;
    }
}
