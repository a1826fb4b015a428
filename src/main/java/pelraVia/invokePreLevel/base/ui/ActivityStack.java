/*
 * Tracks live activities in one static stack, where the last pushed activity counts as the current
 * one; callers push and remove activities themselves. The finish methods take an activity off the
 * stack before calling finish. finishClass and finishOthers loop over a copy because
 * finishActivity changes the stack. exitApp finishes everything, notifies exit listeners in
 * registration order, kills every process named exactly like the package and then ends the VM. The
 * single instance comes from ActivityStackHolder. The stack is static, while the listener set
 * belongs to that instance. No method synchronizes.
 */
package pelraVia.invokePreLevel.base.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import app.res.Decryptor;

import pelraVia.invokePreLevel.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

@SuppressLint("NamingConventionWarning")
public final class ActivityStack {

    private static final String LOG_TAG = Decryptor.decryptSeedFirst((byte) 94, new byte[] {},
            new byte[] {});
    /**
     * Static, so every instance sees the same stack; duplicates are allowed, since push appends
     * without checking.
     */
    private static Stack<Activity> activities = new Stack<Activity>();

    /**
     * ActivityStackHolder is loaded, and the instance created, on the first call.
     */
    public static ActivityStack getInstance() {
        return ActivityStackHolder.INSTANCE;
    }

    /**
     * 
     * finishAll(关闭全部Activity).
     */
    public void finishAll() {
        LogUtils.log(Decryptor.decryptSeedFirst((byte) 94, new byte[] {}, new byte[] {}));
        // The loop itself does not change the stack; the stack is cleared only after every
        // activity has had finish called.
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * 
     * clear ActivityList(Remove activity without terminated it)
     */
    public void remove(final Activity activity) {
        if (null != activity) {
            // Removes only the first matching occurrence and does not finish the activity.
            activities.remove(activity);
        }
    }

    /**
     * 
     * currentTask(获取当前Activity（栈顶Activity）).
     */
    public Activity currentActivity() {
        if (true == activities.isEmpty()) {
            return null;
        }
        // Top of the stack is the most recently pushed activity.
        return activities.lastElement();
    }

    /**
     * 
     * 添加Activity到堆栈.
     */
    public void push(final Activity activity) {
        if (null != activity) {
            activities.add(activity);
        }
    }

    /**
     * 
     * finishCurrentActivity(关闭当前Activity（栈顶Activity）)
     */
    public void finishCurrent() {
        // lastElement throws on an empty stack, so at least one activity must be present.
        Activity activity = activities.lastElement();
        finishActivity(activity);
    }

    /**
     * 
     * finishClassActivities(根据指定类关闭对应的Activity).
     */
    public void finishClass(final Class<?> cls) {
        // iterate over a copy, finishActivity removes from the stack
        for (Activity activity : new ArrayList<Activity>(activities)) {
            // Compares exact classes, so a subclass of cls is not matched.
            if (true == activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 
     * finishOthers(关闭除了指定类以外的其他Activity).
     */
    public void finishOthers(final Class<?> cls) {
        // iterate over a copy, finishActivity removes from the stack
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 
     * finishActivity(关闭某个Activity).
     */
    public void finishActivity(final Activity activity) {
        if (null != activity) {
            // Removed first, so the stack no longer lists the activity once finish is called.
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * 
     * exitApp(退出这个App(!关闭全部Task，标记完成！)).
     */
    public void exitApp(final Context context) {
        LogUtils.log(Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 94));
        try {
            // Order matters: activities are finished and listeners notified before any process is
            // killed, because killProcess on the current pid ends this code.
            finishAll();
            notifyExitListeners();
            List<Integer> pids = getAppPids(context);
            for (int pid : pids) {
                // A pid of 0 is skipped.
                if (pid != 0) {
                    android.os.Process.killProcess(pid);
                }
            }
            LogUtils.log(Decryptor.decryptSeedFirst((byte) 94, new byte[] {}, new byte[] {}));
            System.exit(0);
        } catch (Exception e) {
            LogUtils.log(Decryptor.decryptSeedMiddle(new byte[] {}, (byte) 94, new byte[] {}), e.getMessage());
            // Any exception on the way still ends the VM, with status -1 instead of 0.
            System.exit(-1);
        }
    }

    /**
     * @return the size
     */
    public int size() {
        return activities.size();
    }

    /**
     * 
     * 输入要检索的Activity类，获取对应的Activity.
     */
    public Activity findActivity(final Class<?> cls) {
        // Scans from the bottom, so the oldest activity of that exact class is returned.
        for (Activity activity : activities) {
            boolean found = activity.getClass().equals(cls);
            if (true == found) {
                return activity;
            }
        }
        return null;
    }

    public void keepScreenOn() {
        try {
            for (Activity activity : activities) {
                // Window flags are changed on each activity's UI thread; any Throwable stops the
                // loop and is only logged.
                activity.runOnUiThread(new KeepScreenOnTask(this, activity));
            }
        } catch (Throwable e) {
            LogUtils.logError(LOG_TAG, e.getMessage());
        }
    }

    public void clearKeepScreenOn() {
        try {
            for (Activity activity : activities) {
                activity.runOnUiThread(new ClearKeepScreenOnTask(this, activity));
            }
        } catch (Throwable e) {
            LogUtils.logError(LOG_TAG, e.getMessage());
        }
    }

    /** App Exit事件回调处理器 */
    private Set<OnExitListener> exitListeners = new LinkedHashSet<OnExitListener>();

    /**
     * Package-private; ActivityStackHolder creates the only instance.
     */
    ActivityStack() {

    }

    /**
     * add exit listener
     */
    public void addExitListener(final OnExitListener exitListener) {
        // The LinkedHashSet ignores duplicates and keeps insertion order, which is the order
        // onExit is called in.
        exitListeners.add(exitListener);
    }

    /**
     * 返回该应用程序所启动的所有进程的ID
     */
    private static List<Integer> getAppPids(final Context context) {
        // Only processes whose name equals the package name exactly are included, so a process
        // named with a suffix such as ":remote" is not listed.
        List<Integer> pidList = new ArrayList<Integer>();
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = getRunningAppProcesses(context);
        if (null != iterator) {
            String packageName = context.getPackageName();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo appProcess = iterator.next();
                if (appProcess.processName.equals(packageName)) {
                    pidList.add(appProcess.pid);
                }
            }
        }

        return pidList;
    }

    /**
     * Returns an iterator over the running app processes, or null if there are none.
     */
    private static Iterator<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(
            final Context context) {
        List<ActivityManager.RunningAppProcessInfo> processesList = null;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 94));
        processesList = activityManager.getRunningAppProcesses();
        // Returns null for a null or empty list, and getAppPids then returns an empty list.
        if (null != processesList && false == processesList.isEmpty()) {
            return processesList.iterator();
        }
        return null;
    }

    private void notifyExitListeners() {
        LogUtils.log(Decryptor.decryptSeedFirst((byte) 94, new byte[] {}, new byte[] {}));
        for (OnExitListener onExitListener : exitListeners) {
            onExitListener.onExit();
        }
    }

}
