/*
 * UsageTracker is a lazily created singleton that counts launches, sessions, events, clicks,
 * impressions, taps, rewards and purchases, and stores each count in RemoteConfig under its own
 * key. Each record method reports a new count or ID through EventHub. The constructor tries to
 * call init with the current Activity; init loads the saved counts and flags, marks the tracker
 * initialized and runs the startup checks once. The reminders in onLaunch and recordStep are shown
 * only after init has succeeded, while the counters persist and dispatch either way. Two stored
 * milestone flags and a stored reward-day value stop the milestone and day reminders from
 * repeating across runs.
 */
package app.usage.tracker;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.invokePreLevel.prefs.RemoteConfig;
import pelraVia.seModemLock.placementArgumentCon.SplashOverlayManager;
import pelraVia.seModemLock.placementArgumentCon.LaunchTracker;
import pelraVia.seModemLock.placementArgumentCon.events.EventHub;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 使用统计
 * <p>
 * 各项计数持久保存在本地，并根据次数和天数发送定制提醒。
 */
public class UsageTracker {
    private static final String logTag = Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{});

    /**
     * Holds the highest day reminder already shown (2, 3 or 7), so checkDailyReward never shows
     * the same day's reminder twice.
     */
    public static final String rewardDayKey = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 27, new byte[]{});
    /**
     * Keys under which counters and flags are kept in RemoteConfig; init reads most of them back
     * so counts survive restarts.
     */
    public static final String launchCountKey = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 27, new byte[]{});
    public static final String sessionCountKey = Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{});
    public static final String eventCountKey = Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{});
    public static final String clickCountKey = Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{});
    public static final String impressionCountKey = Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{});
    public static final String tapCountKey = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 27, new byte[]{});
    public static final String rewardCountKey = Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{});
    public static final String stepCountKey = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 27, new byte[]{});
    public static final String launchRewardKey = Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{});
    public static final String sessionRewardKey = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 27, new byte[]{});
    /**
     * Unlike the other counters, the purchase count has no field and is read from and written to
     * RemoteConfig on each recordEvent call.
     */
    public static final String purchaseCountKey = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 27, new byte[]{});

    /**
     * Reminders chosen by checkDailyReward when 1, 2 or 6 whole days have passed since the first
     * launch.
     */
    public static final String dayOneMessage = Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{});
    public static final String dayTwoMessage = Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{});
    public static final String daySevenMessage = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 27);

    /**
     * Reminders picked by onLaunch when launchCount equals exactly 1, 2, 3 or 5.
     */
    public static final String launchMessageOne = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 27);
    public static final String launchMessageTwo = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 27);
    public static final String launchMessageThree = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 27, new byte[]{});
    public static final String launchMessageFive = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 27);
    /**
     * Reminders picked by recordStep when sessionCount equals exactly 5, 7 or 10.
     */
    public static final String stepMessageFive = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 27, new byte[]{});
    public static final String stepMessageSeven = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 27);

    public static final String stepMessageTen = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 27, new byte[]{});
    /**
     * One-time milestone reminders, each guarded by its own persisted flag.
     */
    public static final String launchMilestoneMessage = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 27);
    public static final String sessionMilestoneMessage = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 27);

    /**
     * Kept weakly so the tracker does not keep the Activity alive; here it is only null-checked as
     * part of the initialized test.
     */
    private WeakReference<Context> contextRef;
    /**
     * In-memory copies of the persisted counters; they stay 0 until init loads the saved values.
     */
    private int launchCount = 0;
    private int sessionCount = 0;
    private int eventCount = 0;
    private int clickCount = 0;
    private int impressionCount = 0;
    private int tapCount = 0;
    private int rewardCount = 0;
    private boolean initialized = false;
    /**
     * Guards runStartupChecks so the launch, session and day checks run at most once per instance.
     */
    private boolean checksStarted = false;
    /**
     * Mirrors launchRewardKey; loaded in init and set together with the stored value when the
     * launch milestone fires.
     */
    private boolean launchRewardGiven = false;

    private boolean sessionRewardGiven = false;

    /**
     * 获取实例
     *
     * @return UsageTracker 实例
     */
    public static UsageTracker getInstance() {
        // The holder class is initialized on the first call, so the constructor, and with it the
        // automatic init attempt, runs exactly once.
        return InstanceHolder.INSTANCE;
    }

    
    private void showMessage(String message) {
        // Launch and session reminders go through dispatchCommand, while daily reminders use
        // showNotice and dispatchName.
        EventHub.dispatchCommand(message);
    }

    
    private void showNotice(String message) {
        EventHub.dispatchName(message);
    }

    /**
     * 检查里程碑提醒
     */
    private void checkLaunchMilestone() {
        int currentLaunchCount = LaunchTracker.getLaunchCount();
        // Both counts must be at least 2. For example, on a first-ever launch LaunchTracker
        // reports 1 and nothing is shown; once shown, the stored flag blocks it for good.
        if (!launchRewardGiven && currentLaunchCount >= 2 && launchCount >= 2) {

            showMessage(launchMilestoneMessage);
            returnProfilerBackward.roReflectionInf(launchMilestoneMessage, "");

            launchRewardGiven = true;
            RemoteConfig.putBoolean(launchRewardKey, true);
            Logger.debug(logTag, launchMilestoneMessage);
        }
    }

    /**
     * 格式化时间
     *
     * @param timeMillis 时间戳
     * @return 格式化后的时间字符串
     */
    private String formatDate(long timeMillis) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat sdf = new SimpleDateFormat(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 27), Locale.getDefault());
        return sdf.format(new Date(timeMillis));
    }

    /**
     * 启动计数加一，已初始化时检查里程碑并按次数显示提醒
     */
    public void onLaunch() {

        // 增加计数
        launchCount++;
        // The count is saved before the init check, so launches are counted even when no reminder
        // can be shown.
        RemoteConfig.putInt(launchCountKey, launchCount);

        // 检查初始化状态
        if (!initialized || contextRef == null) {
            // Without init no milestone check or reminder happens; the incremented count is
            // already stored.
            Logger.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 27, new byte[]{}));
            return;
        }

        // 检查是否达到里程碑
        checkLaunchMilestone();
        // 根据次数发送定制提醒
        String message = "";
        // Only exact counts select a message. For example, launchCount 4 logs and returns. At
        // count 2, the milestone above may also fire, giving two reminders in one call.
        switch (launchCount) {
            case 1:
                message = launchMessageOne;
                break;
            case 2:
                message = launchMessageTwo;
                break;
            case 3:
                message = launchMessageThree;
                break;
            case 5:
                message = launchMessageFive;
                break;
            default:
                Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 27) + launchCount);
                return;
        }

        // 显示定制提醒
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
            returnProfilerBackward.roReflectionInf(message, "");
        }
    }

    /**
     * 初始化方法：加载已保存的计数并运行启动检查
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // A second call or a null context only logs a warning and leaves every field unchanged.
        if (initialized || context == null) {
            Logger.warn(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 27));
            return;
        }

        // 以弱引用保存上下文
        this.contextRef = new WeakReference<>(context);

        // 加载已保存的统计数据
        launchCount = RemoteConfig.getInt(launchCountKey, 0);
        // Defaults of 0 and false apply on a first run, when nothing is stored yet.
        sessionCount = RemoteConfig.getInt(sessionCountKey, 0);
        eventCount = RemoteConfig.getInt(eventCountKey, 0);
        clickCount = RemoteConfig.getInt(clickCountKey, 0);
        impressionCount = RemoteConfig.getInt(impressionCountKey, 0);
        tapCount = RemoteConfig.getInt(tapCountKey, 0);
        rewardCount = RemoteConfig.getInt(rewardCountKey, 0);
        launchRewardGiven = RemoteConfig.getBoolean(launchRewardKey, false);
        sessionRewardGiven = RemoteConfig.getBoolean(sessionRewardKey, false);

        // Set before the startup checks; from here on, onLaunch and recordStep show reminders.
        initialized = true;

        // 记录启动次数与当前统计状态
        int firstLaunchCount = LaunchTracker.getLaunchCount();
        // Logs five values with a fixed Chinese locale, so the formatting does not change with the
        // device's locale.
        Logger.debug(logTag, String.format(Locale.CHINA, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 27, new byte[]{}), firstLaunchCount, launchCount, sessionCount, launchRewardGiven, sessionRewardGiven));

        // 启动检查任务
        runStartupChecks();
    }

    /**
     * 检查每日奖励提醒
     */
    private void checkDailyReward() {
        // Runs only from runStartupChecks, so at most one day reminder can appear per
        // initialization.
        int rewardDay = RemoteConfig.getInt(rewardDayKey, 0);

        long firstLoadTime = LaunchTracker.getFirstLaunchTime();
        long currentTime = System.currentTimeMillis();
        // Whole days by integer division, with 86,400,000 ms per day, which fits in an int. For
        // example, 30 hours after the first launch gives 1, which shows dayOneMessage if rewardDay
        // < 2 and then stores 2. A run that does not start on day 1, 2 or 6 shows nothing for that
        // day.
        long daysSinceFirstLoad = (currentTime - firstLoadTime) / (1000 * 60 * 60 * 24);

        // 根据天数发送定制提醒
        if (daysSinceFirstLoad == 1 && rewardDay < 2) {

            showNotice(dayOneMessage);
            returnProfilerBackward.roReflectionInf(dayOneMessage, "");

            RemoteConfig.putInt(rewardDayKey, 2);
        } else if (daysSinceFirstLoad == 2 && rewardDay < 3) {

            showNotice(dayTwoMessage);
            returnProfilerBackward.roReflectionInf(dayTwoMessage, "");

            RemoteConfig.putInt(rewardDayKey, 3);
        } else if (daysSinceFirstLoad == 6 && rewardDay < 7) {

            showNotice(daySevenMessage);
            returnProfilerBackward.roReflectionInf(daySevenMessage, "");

            RemoteConfig.putInt(rewardDayKey, 7);
        }
    }

    /**
     * 启动一些初始检查
     */
    private void runStartupChecks() {
        // 避免重复调用
        if (checksStarted) return;
        // Set before the checks, so a re-entrant or repeated call returns at once.
        checksStarted = true;

        // Milestones are checked before the day reminder, so a single startup may show several
        // reminders in this order.
        checkLaunchMilestone();
        checkSessionMilestone();
        checkDailyReward();
    }

    /**
     * 展示计数加一，保存并上报
     */
    public void recordImpression() {
        Logger.debug(logTag, Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{}));
        // Increments with no initialized check; impressions are counted even when init never ran.
        this.impressionCount++;
        Logger.debug(logTag, Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{}) + this.impressionCount);
        RemoteConfig.putInt(impressionCountKey, impressionCount);

        // Reports the new total, not the increment.
        EventHub.dispatchFlag(this.impressionCount);
    }

    /**
     * 点击计数加一，保存并上报
     */
    public void recordClick() {
        Logger.debug(logTag, Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{}));
        clickCount++;
        RemoteConfig.putInt(clickCountKey, clickCount);

        // Reports the new click total after it is persisted.
        EventHub.dispatchLevel(this.clickCount);
    }

    /**
     * 上报一次事件，并按累计次数发送对应事件
     *
     * @param orderID 事件标识，为空时只记录日志
     */
    public void recordEvent(String orderID) {
        // Logged before the empty check, so an empty or null ID still leaves a log line but
        // changes no count.
        Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 27) + orderID);

        if (TextUtils.isEmpty(orderID)) return;
        EventHub.dispatchMessage(orderID);

        int purchaseCount = RemoteConfig.getInt(purchaseCountKey, 0);
        purchaseCount++;
        Logger.debug(logTag, Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{}) + purchaseCount);
        RemoteConfig.putInt(purchaseCountKey, purchaseCount);

        // Only totals 1, 2 and 3 dispatch an extra event; from the fourth purchase on, only the
        // count is stored.
        switch (purchaseCount) {
            case 1:
                EventHub.dispatchEvent(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 27, new byte[]{}));
                break;
            case 2:
                EventHub.dispatchEvent(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 27));
                break;
            case 3:
                EventHub.dispatchEvent(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 27));
                break;
        }
    }

    /**
     * 轻触计数加一，保存并上报
     */
    public void recordTap() {
        Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 27));
        tapCount++;
        RemoteConfig.putInt(tapCountKey, tapCount);

        // Reports the new tap total after it is persisted.
        EventHub.dispatchPage(tapCount);
    }

    /**
     * 事件计数加一，保存并上报
     */
    public void recordPurchase() {
        Logger.debug(logTag, Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{}));
        // Despite the method name, this increments eventCount and stores it under eventCountKey.
        eventCount++;
        RemoteConfig.putInt(eventCountKey, this.eventCount);

        Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 27));

        EventHub.dispatchValue(this.eventCount);
    }

    /**
     * 奖励计数加一，保存并上报，随后按启动统计处理
     */
    public void recordReward() {
        Logger.debug(logTag, Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{}));
        rewardCount++;
        RemoteConfig.putInt(rewardCountKey, rewardCount);

        EventHub.dispatchSize(this.rewardCount);

        // Each reward also counts as a launch. onLaunch increments launchCount and may show a
        // launch reminder or milestone.
        onLaunch();
    }

    /**
     * 统计会话
     */
    public void recordStep() {
        sessionCount++;
        RemoteConfig.putInt(sessionCountKey, sessionCount);

        // Dispatched before the init check, so the session total is reported even when no reminder
        // can be shown.
        EventHub.dispatchIndex(this.sessionCount);

        if (initialized && contextRef != null) {

            checkSessionMilestone();
            String msgToShow = "";
            // For example, sessionCount 5 with LaunchTracker at 2 or more shows the session
            // milestone first and then stepMessageFive. Other counts just log and return.
            switch (sessionCount) {
                case 5:
                    msgToShow = stepMessageFive;
                    break;
                case 7:
                    msgToShow = stepMessageSeven;
                    break;
                case 10:
                    msgToShow = stepMessageTen;
                    break;
                default:
                    Logger.debug(logTag, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 27) + sessionCount);
                    return;
            }

            // 显示定制提醒
            if (!TextUtils.isEmpty(msgToShow)) {
                showMessage(msgToShow);
                returnProfilerBackward.roReflectionInf(msgToShow, "");
            }
        } else {
            Logger.debug(logTag, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 27, new byte[]{}));
        }
    }



    /**
     * 包内构造函数
     */
    UsageTracker() {
        // 尝试用当前 Activity 自动初始化
        Activity activity = SplashOverlayManager.requireActivity();
        // If there is no current Activity, the tracker stays uninitialized until init is called
        // with a context; counters still work, but no reminders are shown.
        if (activity != null) {
            init(activity);
        } else {
            Logger.error(Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{}), Decryptor.decryptSeedFirst((byte) 27, new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查会话里程碑提醒
     */
    private void checkSessionMilestone() {
        int currentLaunchCount = LaunchTracker.getLaunchCount();
        // Needs at least 2 launches from LaunchTracker and at least 5 sessions from this tracker;
        // the persisted flag limits it to one showing.
        if (!sessionRewardGiven && currentLaunchCount >= 2 && sessionCount >= 5) {

            showMessage(sessionMilestoneMessage);
            returnProfilerBackward.roReflectionInf(sessionMilestoneMessage, "");

            sessionRewardGiven = true;
            RemoteConfig.putBoolean(sessionRewardKey, true);
            Logger.debug(logTag, sessionMilestoneMessage);
        }
    }

    private static class InstanceHolder {
        /**
         * Built by the package-private constructor, which immediately attempts init.
         */
        static final UsageTracker INSTANCE = new UsageTracker();
    }
}
