/*
 * Robolectric tests of CacheManager entries that expire on a shadowed clock, and of a two-slot
 * Cache that evicts its least recently used entry.
 */
package pelraVia.seModemLock.placementArgumentCon.w9hst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    @Test
    public void entryIsKeptUntilItExpires() {
        // A 2-second lifetime: the entry is still there at 1 second and gone at 3, while "name",
        // put with no lifetime, stays.
        CacheManager.put("token", "abc", 2);
        CacheManager.put("name", "player");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertEquals("abc", CacheManager.get("token"));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertEquals("gone", CacheManager.get("token", "gone"));
        assertEquals("player", CacheManager.get("name"));
        assertEquals(1, CacheManager.size());
    }

    @Test
    public void leastRecentlyUsedEntryMakesRoom() {
        Cache cache = Cache.getOrCreate("two", 2);
        cache.put("a", 1);
        cache.put("b", 2);
        // Reading "a" makes "b" the least recently used, so putting "c" at capacity 2 evicts "b".
        cache.get("a");
        cache.put("c", 3);
        assertNull(cache.get("b"));
        assertEquals(Integer.valueOf(1), cache.get("a"));
        assertEquals(3, CacheManager.remove("c", cache));
    }
}
