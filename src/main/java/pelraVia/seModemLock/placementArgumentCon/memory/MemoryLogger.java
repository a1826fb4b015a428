/*
 * Samples this process's memory use and device totals into tab-separated lines, buffers them in
 * the static pendingLines list and appends them to a file under the app's external files
 * directory. start sets the running flag and launches LogFlushThread, plus MemoryPollThread when
 * writing is enabled. The poll thread feeds recordMemoryUsage and the flush thread drains
 * pendingLines into writeLog, both under the MemoryLogger.class monitor. stop clears the flag,
 * which ends both loops at their next check, and closes the stream; the next writeLog opens a new
 * one.
 */
package pelraVia.seModemLock.placementArgumentCon.memory;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;
import pelraVia.seModemLock.placementArgumentCon.effiIconCheck;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Memory logger
 */
public class MemoryLogger {

	/**
	 * Opened lazily by writeLog and reused for every write until closeStream sets it back to null.
	 */
	public static FileOutputStream logStream;
	static final String logTag;
	static boolean running;
	static boolean writeEnabled;
	/**
	 * Null until the first sample is recorded; the flush thread empties it in place but never sets
	 * it to null.
	 */
	public static List<String> pendingLines;

	static {
		logTag = "";
	}

	static boolean isRunning() {
		return running;
	}

	/**
	 * Walks the running-process list for the entry whose pid is this process and builds one line
	 * from it; if no entry matches, nothing is added. Any exception is logged and that sample is
	 * dropped.
	 */
	public synchronized static void recordMemoryUsage(Context context, String label, String event) {
		try {
			int pid = android.os.Process.myPid();
			ActivityManager mg = (ActivityManager) context.getSystemService(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 46, new byte[]{}));
			List processes = mg.getRunningAppProcesses();
			Iterator iterator = processes.iterator();

			while (iterator.hasNext()) {
				RunningAppProcessInfo info = (RunningAppProcessInfo) iterator.next();
				if (info.pid == pid) {
					String processName = info.processName;
					// getTotalPss reports kilobytes, so the factor 1024 turns it into bytes before
					// formatting.
					String maxMem = effiIconCheck.formatSize(1024 * mg.getProcessMemoryInfo(new int[]{pid})[0].getTotalPss());
					int uid = info.uid;
					String[] memInfo = getMemoryInfo(context);
					String totalMem = "";
					String usedMem = "";
					if (memInfo != null && memInfo.length == 2) {
						totalMem = memInfo[0];
						usedMem = memInfo[1];
					}

					// Each branch strips a decoded marker from the formatted size and rescales
					// what is left: the second multiplies a whole number by 1024 (2 becomes 2048),
					// the third divides by 1024 (512 becomes 0.5). A remainder that
					// Integer.valueOf cannot parse throws, and the outer catch drops the whole
					// sample.
					if (maxMem.contains(Decryptor.decryptSeedFirst((byte) 46, new byte[]{}, new byte[]{}))) {
						maxMem = maxMem.replaceAll(Decryptor.decryptSeedFirst((byte) 46, new byte[]{}, new byte[]{}), "");
					} else if (maxMem.contains(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 46, new byte[]{}))) {
						maxMem = "" + Integer.valueOf(maxMem.replaceAll(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 46, new byte[]{}), "")).intValue() * 1024;
					} else if (maxMem.contains(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 46))) {
						maxMem = "" + Float.valueOf(maxMem.replaceAll(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 46), "")).floatValue() / 1024.0F;
					}

					// the first line of a new list is the header
					if (pendingLines == null) {
						String header = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 46, new byte[]{});
						pendingLines = new ArrayList<>();
						pendingLines.add(header);
					}

					// Field order is date, device model, version name, process name, pid, label,
					// uid, total memory, available memory, process size and event; the trailing
					// newline lets the flush thread join lines with no separator.
					String line = effiIconCheck.getCurrentDate() + "\t" + Build.MODEL + "\t" + effiIconCheck.getVersionName() + "\t" + processName + "\t" + pid + "\t" + label + "\t" + uid + "\t" + totalMem + "\t" + usedMem + "\t" + maxMem + "\t" + event + "\n";
					if (pendingLines != null) {
						pendingLines.add(line);
					}
				}
			}

		} catch (Exception e) {
			LogUtil.error(logTag, e.getMessage());
		}

	}

	/**
	 * Returns two formatted sizes, total then available. If reading the file fails, the total is
	 * formatted from 0, while the available value still comes from ActivityManager.
	 */
	public static String[] getMemoryInfo(Context context) {
		String[] memInfoArray = new String[]{"", ""};

		ActivityManager mi = (ActivityManager) context.getSystemService(
				Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 46, new byte[]{}));
		MemoryInfo memoryInfo = new MemoryInfo();
		mi.getMemoryInfo(memoryInfo);
		long availMem = memoryInfo.availMem;
		String path = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 46, new byte[]{});
		long totalMem = 0L;

		try {
			FileReader reader = new FileReader(path);
			BufferedReader bufferedReader = new BufferedReader(reader, 8192);
			String line = bufferedReader.readLine();
			// The first line is split on a decoded separator, and its second token is multiplied
			// by 1024 before formatting.
			String[] array = line.split(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 46));
			totalMem = 1024 * Long.parseLong(array[1]);
			bufferedReader.close();
		} catch (Exception e) {
			LogUtil.error(logTag, e.getMessage());
		}

		memInfoArray[0] = effiIconCheck.formatSize(totalMem);
		memInfoArray[1] = effiIconCheck.formatSize(availMem);
		return memInfoArray;
	}

	/**
	 * Stop logger system
	 */
	public static void stop() {
		running = false;
		closeStream();
	}

	public static void start(final Activity activity) {
		// the threads of an earlier start run until stop()
		if (running) return;
		running = true;
		// True only when effiIconCheck.importMagForward returns a value equal to the decoded
		// string. The flag decides whether the poll thread starts and also keeps the flush loop
		// running.
		writeEnabled = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 46).equals(effiIconCheck.importMagForward(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 46)));

		new LogFlushThread(activity).start();

		if (writeEnabled) {
			new MemoryPollThread(activity).start();
		}
	}

	public static void onActivityCreated(Activity activity, Bundle saved) {
		start(activity);
	}

	/**
	 * Does nothing when no stream is open. Close errors are only logged, and the field is cleared
	 * either way so that writeLog opens a fresh stream.
	 */
	public static void closeStream() {

		if (logStream != null) {
			try {
				logStream.close();
			} catch (Exception e) {
				LogUtil.error(logTag, e.getMessage());
			}
			logStream = null;
		}

	}

	/**
	 * Does the same process lookup as recordMemoryUsage but returns only the formatted size, or an
	 * empty string when no entry matches or a call throws.
	 */
	public static String getProcessMemory(Context context) {
		String fMemInfo = "";

		try {
			int pid = android.os.Process.myPid();
			ActivityManager mg = (ActivityManager) context.getSystemService(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 46, new byte[]{}));
			List processes = mg.getRunningAppProcesses();
			Iterator iterator = processes.iterator();

			while (iterator.hasNext()) {
				RunningAppProcessInfo info = (RunningAppProcessInfo) iterator.next();
				if (info.pid == pid) {
					fMemInfo = effiIconCheck.formatSize(1024 * mg.getProcessMemoryInfo(new int[]{pid})[0].getTotalPss());
				}
			}
		} catch (Exception e) {
			LogUtil.error(logTag, e.getMessage());
		}

		return fMemInfo;
	}

	public static void writeLog(Context context, String text) {
		try {
			String state = Environment.getExternalStorageState();
			// Writes only when the external storage state equals a decoded value. Otherwise the
			// text, already removed from pendingLines by the flush thread, is dropped.
			if (state.equals(Decryptor.decryptSeedFirst((byte) 46, new byte[]{}, new byte[]{}))) {
				if (logStream == null) {
					File logFile = context.getExternalFilesDir(null);
					if (!logFile.exists()) {
						logFile.mkdirs();
					}

					// The name is the current date plus a decoded suffix; FileOutputStream without
					// the append flag truncates, so reopening on the same date overwrites that
					// day's file.
					logStream = new FileOutputStream(logFile.getCanonicalPath() + File.separator + effiIconCheck.getCurrentDate() + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 46, new byte[]{}));
				}

				if (logStream != null) {
					LogUtil.info(logTag, Decryptor.decryptSeedFirst((byte) 46, new byte[]{}, new byte[]{}) + text);
					logStream.write(text.getBytes());
				}
			}
		} catch (Exception e) {
			// Any failure, including a null from getExternalFilesDir, ends here and the text is
			// lost.
			LogUtil.error(logTag, e.getMessage());
		}

	}
}
