/*
 * Accepts a name only when it resolves to a regular file in the directory, so subdirectories and
 * missing entries are left out.
 */
package pelraVia.invokePreLevel.base.cache;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 缓存目录中的缓存文件(不含子目录)
 */
class CacheFileFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String name) {
        return new File(dir, name).isFile();
    }
}
