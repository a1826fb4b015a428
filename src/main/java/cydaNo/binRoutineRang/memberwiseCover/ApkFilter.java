package cydaNo.binRoutineRang.memberwiseCover;

import java.io.File;
import java.io.FilenameFilter;

// Keeps the package files of a folder.
class ApkFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".apk");
    }
}
