/*
 * Keeps per-module hit counts in six lists, turns a list into a ranking on request, and saves one
 * list as JSON. recordEntry sets a module's count in every list, adds an entry where the name is
 * missing, then writes the saved list to storage. The saved list is filled from storage the first
 * time it is read or recorded into while empty. A ranking drops entries with a base of zero or
 * less, works out each entry's ratio and score from the list totals, and sorts by HitScore's
 * natural order. The yearly list is updated and reset but has no ranking getter.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

import android.text.TextUtils;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;
import pelraVia.invokePreLevel.prefs.PreferenceStore;
import pelraVia.invokePreLevel.prefs.RemoteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

import cydaNo.binRoutineRang.memberwiseCover.ActivityHost;
import cydaNo.binRoutineRang.memberwiseCover.forwPla;

import app.ads.loader.HitScore;

public class RankingStore {

    private static final String prefsName = Decryptor.decryptWithKey(new byte[] {},new byte[] {},(byte) 48);
    public static final String LOG_TAG = Decryptor.decryptWithKey(new byte[] {},new byte[] {},(byte) 48);

    /**
     * Each list holds at most one entry per name, because recordEntry adds a name only when
     * updateIfPresent does not find it.
     */
    private ArrayList<HitScore> weeklyEntries    = new ArrayList<>();
    private ArrayList<HitScore> dailyEntries     = new ArrayList<>();
    private ArrayList<HitScore> monthlyEntries   = new ArrayList<>();
    private ArrayList<HitScore> allTimeEntries   = new ArrayList<>();
    private ArrayList<HitScore> yearlyEntries    = new ArrayList<>();
    private ArrayList<HitScore> savedEntries     = new ArrayList<>();

    /**
     * Weight counted for entries reporting isFresh when rankEntries sums the total weight; it is
     * zero until setFallbackWeight is called.
     */
    private int fallbackWeight;
    private static final String storageKey = Decryptor.decryptSeedFirst((byte) 48,new byte[] {},new byte[] {});

    /**
     * Reads the stored JSON object of name-to-count pairs. A missing or empty value gives an empty
     * list. A parse or type error stops reading and returns the entries added so far. For example,
     * {"a":3,"b":0} gives entries a=3 and b=0.
     */
    private ArrayList<HitScore> loadSavedEntries() {
        ArrayList<HitScore> list = new ArrayList<>();
        try {
            String saved = null;
            saved = forwPla.getString(storageKey, null);
            Logger.logDebug(LOG_TAG, Decryptor.decryptSeedMiddle(new byte[] {},(byte) 48,new byte[] {}) + saved);
            if (TextUtils.isEmpty(saved)) return list;
            JSONObject json = new JSONObject(saved);
            Iterator<String> iterator = json.keys();

            while(iterator.hasNext()) {
                String key = iterator.next();
                int hits = json.getInt(key);
                list.add(new HitScore(key, hits));
            }

        } catch (Exception e) {
            Logger.logDebug(LOG_TAG, Decryptor.decryptWithKey(new byte[] {},new byte[] {},(byte) 48) + e.toString());
        }
        return list;
    }

    /**
     * Returns a new list, but it holds the same HitScore objects as the input, so computeRatio and
     * computeScore also change the caller's entries. Entries with a base of zero or less are left
     * out of both totals and of the result.
     */
    private ArrayList<HitScore> rankEntries(ArrayList<HitScore> unranked) {
        ArrayList<HitScore> ranked = new ArrayList<>();
        Logger.logDebug(LOG_TAG, Decryptor.decryptWithKey(new byte[] {},new byte[] {},(byte) 48) + unranked);
        ranked.clear();

        int i; HitScore score;
        for (i = 0; i < unranked.size(); i++) {
            score = unranked.get(i);
            if (score.getBase() > 0) {
                Logger.logDebug(LOG_TAG, Decryptor.decryptSeedMiddle(new byte[] {},(byte) 48,new byte[] {}) + score.toString());
                ranked.add(score);
            }

        }

        double totalHits = 0;
        double totalWeight = 0;
        for (i = 0; i < ranked.size(); i++) {
            score = ranked.get(i);
            Logger.logDebug(LOG_TAG, Decryptor.decryptWithKey(new byte[] {},new byte[] {},(byte) 48) + score.toString());
            // Example: bases 4 and 6 with neither entry fresh give a totalWeight of 10. If the
            // first entry were fresh and fallbackWeight were 2, the total would be 8. Hits are
            // summed separately.
            totalWeight += score.isFresh() ? fallbackWeight : score.getBase();
            totalHits += score.getHits();
        }

        for (i = 0; i < ranked.size(); i++) {
            score = ranked.get(i);
            Logger.logDebug(LOG_TAG, Decryptor.decryptSeedMiddle(new byte[] {},(byte) 48,new byte[] {}) + score.toString());
            // Both totals must be complete before this loop, so every entry is scaled against the
            // same sums; doing it in the summing loop would use partial totals.
            score.computeRatio(totalWeight);
            score.computeScore(totalHits);
        }

        // The order comes from HitScore's compareTo on the values just computed.
        Collections.sort(ranked);
        Logger.logDebug(LOG_TAG, Decryptor.decryptWithKey(new byte[] {},new byte[] {},(byte) 48) + unranked.toString());
        Logger.logDebug(LOG_TAG, Decryptor.decryptWithKey(new byte[] {},new byte[] {},(byte) 48) + ranked.toString());

        return ranked;
    }

    /**
     * Returns true when no entry has this name, which tells the caller to add one; an empty list
     * returns true at once. Otherwise it sets the first matching entry's base to the new count and
     * returns false.
     */
    private boolean updateIfPresent(ArrayList<HitScore> entries, String moduleName, int baseCount) {
        Iterator<HitScore> iterator = entries.iterator();

        HitScore score;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            score = iterator.next();
        } while (!score.getName().equals(moduleName));

        score.setBase(baseCount);
        return false;
    }

    /**
     * Calls reset on each entry; the entries themselves stay in the list.
     */
    private void resetList(ArrayList<HitScore> list) {
        for(int i = 0; i < list.size(); ++i) {
            HitScore score = list.get(i);
            score.reset();
        }

    }

    /**
     * Writes each entry as its name mapped to its base; a later entry with the same name
     * overwrites the earlier key in the JSON object.
     */
    private void saveEntries(ArrayList<HitScore> scores) {
        try {
            Logger.logDebug(LOG_TAG, Decryptor.decryptSeedMiddle(new byte[] {},(byte) 48,new byte[] {}) + scores);
            JSONObject json = new JSONObject();
            Iterator<HitScore> iterator = scores.iterator();

            while(iterator.hasNext()) {
                HitScore score = iterator.next();
                Logger.logDebug(LOG_TAG, Decryptor.decryptSeedMiddle(new byte[] {},(byte) 48,new byte[] {}) + score.getName() + Decryptor.decryptSeedFirst((byte) 48,new byte[] {},new byte[] {}) + score.getBase());
                json.put(score.getName(), score.getBase());
            }

            // An empty list is not written, so a previously stored value stays in place instead of
            // being replaced by an empty object.
            if (!scores.isEmpty()) {
                Logger.logDebug(LOG_TAG, Decryptor.decryptWithKey(new byte[] {},new byte[] {},(byte) 48) + json.toString());
                ActivityHost.putStringValue(storageKey, json.toString());
            }

        } catch (Exception e) {
            Logger.logDebug(LOG_TAG, Decryptor.decryptWithKey(new byte[] {},new byte[] {},(byte) 48) + e.toString());
        }
    }

    public void setFallbackWeight(int weight) {
        fallbackWeight = weight;
    }

    public void resetAll() {
        resetList(dailyEntries);
        resetList(weeklyEntries);
        resetList(monthlyEntries);
        resetList(allTimeEntries);
        resetList(yearlyEntries);
        resetList(savedEntries);
    }

    public ArrayList<HitScore> getDailyRanking() {
        return rankEntries(dailyEntries);
    }

    public ArrayList<HitScore> getWeeklyRanking() {
        return rankEntries(weeklyEntries);
    }

    public ArrayList<HitScore> getMonthlyRanking() {
        return rankEntries(monthlyEntries);
    }

    public ArrayList<HitScore> getAllTimeRanking() {
        return rankEntries(allTimeEntries);
    }

    /**
     * Storage is read only while the list is empty; after that the in-memory entries are ranked
     * and storage is not read again.
     */
    public ArrayList<HitScore> getSavedRanking() {
        if (savedEntries.isEmpty()) {
            savedEntries.addAll(loadSavedEntries());
        }

        return rankEntries(savedEntries);
    }


    /**
     * Updating an existing entry replaces its base with count; it does not add to it.
     */
    public void recordEntry(String name, int count) {
        Logger.logInfo(LOG_TAG, Decryptor.decryptWithKey(new byte[] {},new byte[] {},(byte) 48) + name + Decryptor.decryptSeedFirst((byte) 48,new byte[] {},new byte[] {}) + count);

        HitScore score;
        if (updateIfPresent(monthlyEntries, name, count)) {
            score = new HitScore(name, count);
            monthlyEntries.add(score);
        }

        if (updateIfPresent(dailyEntries, name, count)) {
            score = new HitScore(name, count);
            dailyEntries.add(score);
        }

        if (updateIfPresent(weeklyEntries, name, count)) {
            score = new HitScore(name, count);
            weeklyEntries.add(score);
        }

        // Stored entries are loaded before the update so that the first record after start does
        // not overwrite storage with a list holding only this one name.
        if (savedEntries.isEmpty()) {
            savedEntries.addAll(loadSavedEntries());
        }

        if (updateIfPresent(savedEntries, name, count)) {
            score = new HitScore(name, count);
            savedEntries.add(score);
        }

        if (updateIfPresent(allTimeEntries, name, count)) {
            score = new HitScore(name, count);
            allTimeEntries.add(score);
        }

        if (updateIfPresent(yearlyEntries, name, count)) {
            score = new HitScore(name, count);
            yearlyEntries.add(score);
        }

        // Only the saved list is persisted; the other five lists exist in memory only.
        saveEntries(savedEntries);
    }
}
