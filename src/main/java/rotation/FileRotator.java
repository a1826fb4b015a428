/*
 * Rotates a log file into numbered backups that an ExtendedFilter policy names, all kept in the
 * log file's own folder. With a positive limit it deletes the top backup, moves each remaining
 * backup up one index and moves the live file to index 1. With a limit of zero it moves the live
 * file to the first free index and keeps every older backup. A negative limit does nothing.
 * validateMaxIndex rejects negative limits and Integer.MAX_VALUE.
 */
package rotation;

import filter.size.ExtendedFilter;

import java.io.File;

public class FileRotator {

    public static void rotate(File logFile, ExtendedFilter policy) {
        String logFileName = logFile.getName();
        String logFileFolder = logFile.getParent();

        int maxBackupIndex = policy.getMaxBackupIndex();

        // Example with a limit of 3: backup 3 is deleted, backup 2 becomes 3, backup 1 becomes 2,
        // and the live file becomes backup 1.
        if (maxBackupIndex > 0) {

            File file = new File(logFileFolder, policy.getBackupFileName(logFileName, maxBackupIndex));

            // Deleting the top backup first frees the slot that the highest remaining backup moves
            // into.
            if (file.exists()) {

                file.delete();
            }

            // The loop must count down. Counting up would move backup 1 onto backup 2 while backup
            // 2 is still there.
            for (int i = maxBackupIndex - 1; i > 0; i--) {

                file = new File(logFileFolder, policy.getBackupFileName(logFileName, i));

                if (file.exists()) {

                    File renameFile = new File(logFileFolder, policy.getBackupFileName(logFileName, i + 1));

                    file.renameTo(renameFile);
                }
            }

            File renamedLogFile = new File(logFileFolder, policy.getBackupFileName(logFileName, 1));

            logFile.renameTo(renamedLogFile);

        } else if (maxBackupIndex == 0) {

            // Unbounded mode: with backups 1 and 2 present, the live file becomes backup 3 and
            // nothing is deleted.
            for (int index = 1; index < Integer.MAX_VALUE; index++) {

                File file = new File(logFileFolder, policy.getBackupFileName(logFileName, index));

                if (!file.exists()) {

                    logFile.renameTo(file);

                    break;
                }
            }
        }
    }

    /**
     * Throws IllegalArgumentException for a limit below zero or equal to Integer.MAX_VALUE; every
     * other value, zero included, passes.
     */
    public static void validateMaxIndex(ExtendedFilter policy) {
        int maxIndex = policy.getMaxBackupIndex();

        if (maxIndex < 0) {
            throw new IllegalArgumentException("Max backup index should not be less than 0");
        }

        if (maxIndex == Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Max backup index too big: " + maxIndex);
        }
    }
}
