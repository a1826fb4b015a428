/*
 * Keeps a process-wide registry of callbacks in static maps, one map per payload kind, each keyed
 * by a caller-chosen string. Each set or add method stores a callback through putHandler or
 * putAction. The matching dispatch method hands one payload to every callback in that map through
 * dispatch or runAll, logging and swallowing any Exception a callback throws. A callback sees only
 * payloads dispatched after it is registered, since nothing is queued. A separate current
 * AdUnitInfo slot is written by setCurrent and read by getCurrent.
 */
package pelraVia.seModemLock.placementArgumentCon.events;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.AppLog;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

public class EventHub {
    /**
     * Log tag produced by Decryptor once at class load and shared by every AppLog call below.
     */
    private static final String TAG = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 110, new byte[]{});
    /**
     * Last ad-unit selection from setCurrent; it stays null until the first call, so getCurrent
     * callers must handle null.
     */
    private static AdUnitInfo current = null;

    // One handler per key: registering a key again replaces its handler
    private static final HashMap<String, Consumer<String>> textHandlers = new HashMap<>();
    /**
     * Each map is independent: the same key may appear in several maps, and a dispatch reaches
     * only the map its method names.
     */
    private static final HashMap<String, Consumer<String>> commandHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> nameHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> tagHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> countHandlers = new HashMap<>();
    /**
     * Object payloads are passed by reference, so every handler in a dispatch receives the same
     * instance and sees changes made by earlier handlers.
     */
    private static final HashMap<String, Consumer<AdImpressionData>> entityHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> indexHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> valueHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> levelHandlers = new HashMap<>();
    /**
     * Runnables rather than consumers, because runActions calls them with no payload.
     */
    private static final HashMap<String, Runnable> actions = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> sizeHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> flagHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> pageHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<AdRevenueInfo>> recordHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> messageHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> eventHandlers = new HashMap<>();

    public static void setIndexHandler(String handlerType, Consumer<Integer> handler) {
        // The Decryptor result is only a label for the debug log; the map argument alone decides
        // where the handler goes. Example: setIndexHandler("a", h1) then setIndexHandler("a", h2)
        // leaves only h2 under "a", so dispatchIndex(3) calls h2 with 3.
        putHandler(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), indexHandlers, handlerType, handler);
    }

    public static void setTextHandler(String handlerType, Consumer<String> handler) {
        putHandler(
                Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), textHandlers, handlerType, handler);
    }

    public static void setRecordHandler(String handlerType, Consumer<AdRevenueInfo> handler) {
        putHandler(
                Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), recordHandlers, handlerType, handler);
    }

    public static void setCountHandler(String handlerType, Consumer<Integer> handler) {
        putHandler(
                Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), countHandlers, handlerType, handler);
    }

    public static void setPageHandler(String handlerType, Consumer<Integer> handler) {
        putHandler(
                Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), pageHandlers, handlerType, handler);
    }

    public static void setEntityHandler(String handlerType, Consumer<AdImpressionData> handler) {
        putHandler(
                Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), entityHandlers, handlerType, handler);
    }

    public static void setMessageHandler(String handlerType, Consumer<String> handler) {
        putHandler(
                Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), messageHandlers, handlerType, handler);
    }

    public static void setNameHandler(String handlerType, Consumer<String> handler) {
        putHandler(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), nameHandlers, handlerType, handler);
    }

    public static void dispatchName(String name) {
        // Reaches only handlers registered through setNameHandler, not those set under the same
        // key in other maps.
        dispatch(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), nameHandlers, name);
    }

    public static void setCommandHandler(String handlerType, Consumer<String> handler) {
        putHandler(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110), commandHandlers, handlerType, handler);
    }

    public static void addAction(String name, Runnable action) {
        // Stored by name like the handlers, so adding the same name twice keeps only the later
        // Runnable.
        putAction(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), actions, name, action);
    }

    public static void dispatchLevel(int level) {
        // The int is boxed to Integer before each level handler receives it.
        dispatch(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110), levelHandlers, level);
    }

    public static void dispatchEvent(String eventName) {
        dispatch(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110), eventHandlers, eventName);
    }

    public static void dispatchIndex(int type) {
        dispatch(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), indexHandlers, type);
    }

    public static void setSizeHandler(String handlerType, Consumer<Integer> handler) {
        putHandler(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), sizeHandlers, handlerType, handler);
    }

    public static void setTagHandler(String handlerType, Consumer<String> handler) {
        putHandler(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), tagHandlers, handlerType, handler);
    }

    public static void dispatchMessage(String message) {
        dispatch(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), messageHandlers, message);
    }

    public static void dispatchPage(int page) {
        dispatch(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), pageHandlers, page);
    }

    public static void dispatchTag(String tag) {
        dispatch(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), tagHandlers, tag);
    }

    /**
     * Builds a fresh AdUnitInfo on each call and swaps the reference, so an object already
     * returned by getCurrent is not altered by later calls to this method.
     */
    public static void setCurrent(String network, String unit, String format) {
        AdUnitInfo selection = new AdUnitInfo();
        selection.network = network;
        selection.adUnitId = unit;
        selection.currency = format;
        current = selection;
    }

    public static void dispatchEntity(AdImpressionData entity) {
        dispatch(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), entityHandlers, entity);
    }

    /**
     * Runs every Runnable added with addAction, in HashMap iteration order; actions stay
     * registered, so a second call runs them again.
     */
    public static void runActions() {
        runAll(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), actions);
    }

    public static void setFlagHandler(String handlerType, Consumer<Integer> handler) {
        putHandler(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 110, new byte[]{}), flagHandlers, handlerType, handler);
    }

    public static void setValueHandler(String handlerType, Consumer<Integer> handler) {
        putHandler(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), valueHandlers, handlerType, handler);
    }

    public static void dispatchValue(int value) {
        dispatch(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), valueHandlers, value);
    }

    public static void setLevelHandler(String handlerType, Consumer<Integer> handler) {
        putHandler(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110), levelHandlers, handlerType, handler);
    }

    public static void dispatchCommand(String command) {
        dispatch(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110), commandHandlers, command);
    }

    public static void setEventHandler(String handlerType, Consumer<String> handler) {
        putHandler(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110), eventHandlers, handlerType, handler);
    }

    /**
     * Returns the shared reference itself, so field changes a caller makes are seen by every later
     * caller.
     */
    public static AdUnitInfo getCurrent() {
        return current;
    }

    public static void dispatchCount(int count) {
        dispatch(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), countHandlers, count);
    }

    public static void dispatchFlag(int flag) {
        dispatch(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 110, new byte[]{}), flagHandlers, flag);
    }

    /**
     * Packs the five arguments into a new AdRevenueInfo and hands that one object to every record
     * handler; amount is a boxed Double and is stored as given.
     */
    public static void sendRecord(String network, String unit, String symbol, Double amount, String code) {
        AdRevenueInfo revenue = new AdRevenueInfo();
        revenue.network = network;
        revenue.adUnitId = unit;
        revenue.currency = symbol;
        revenue.revenue = amount;
        revenue.precision = code;
        // dispatch runs synchronously, so sendRecord returns only after every record handler has
        // run or failed.
        dispatch(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), recordHandlers, revenue);
    }

    public static void dispatchSize(int size) {
        dispatch(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), sizeHandlers, size);
    }

    public static void dispatchText(String text) {
        dispatch(Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}), textHandlers, text);
    }

    private static <T> void putHandler(String handlerTypeName, HashMap<String, Consumer<T>> handlers, String handlerType, Consumer<T> handler) {
        // Logs the label and key before the map changes.
        AppLog.debug(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 110, new byte[]{}) + handlerTypeName + " " + handlerType);
        // Removing any existing entry and then putting leaves exactly one handler per key, so the
        // latest registration for a key wins.
        if (handlers.containsKey(handlerType)) {
            handlers.remove(handlerType);
        }
        // HashMap accepts a null value, so a null handler can be stored under a key.
        handlers.put(handlerType, handler);
    }

    // Calls every registered handler; a failing handler is logged and does not stop the others
    private static <T> void dispatch(String handlerTypeName, HashMap<String, Consumer<T>> handlers, T payload) {
        AppLog.debug(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 110, new byte[]{}) + handlerTypeName);
        // Iterates in HashMap order, which is not registration order, so handlers must not rely on
        // running before or after one another. With no handlers registered the loop does nothing
        // and the payload is dropped.
        for (String key : handlers.keySet()) {
            Consumer<T> handler = ConsumerCaster.cast(handlers.get(key));
            // A null result is skipped instead of being called.
            if (handler == null) {
                continue;
            }
            try {
                handler.accept(payload);
            } catch (Exception e) {
                AppLog.error(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110) + handlerTypeName + Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}) + e.getMessage());
            }
        }
    }

    // Returns true if any predicate returned true
    private static <T> boolean dispatchPredicates(String handlerTypeName, HashMap<String, Function<T, Boolean>> predicates, T payload) {
        AppLog.debug(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 110, new byte[]{}) + handlerTypeName);
        boolean result = false;
        for (String key : predicates.keySet()) {
            Function<T, Boolean> predicate = FunctionCaster.cast(predicates.get(key));
            if (predicate == null) {
                continue;
            }
            try {
                Boolean predicateResult = predicate.apply(payload);
                if (predicateResult) {
                    result = true;
                }
            } catch (Exception e) {
                AppLog.error(TAG, Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}) + handlerTypeName + Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}) + e.getMessage());
            }
        }
        return result;
    }

    private static <T> void putPredicate(String handlerTypeName, HashMap<String, Function<T, Boolean>> predicates, String handlerType, Function<T, Boolean> predicate) {
        AppLog.debug(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 110, new byte[]{}) + handlerTypeName + " " + handlerType);
        if (predicates.containsKey(handlerType)) {
            predicates.remove(handlerType);
        }
        predicates.put(handlerType, predicate);
    }

    /**
     * Applies the same replace-then-put rule as putHandler to the actions map passed in.
     */
    private static <T> void putAction(String handlerTypeName, HashMap<String, Runnable> actions, String handlerType, Runnable runnable) {
        AppLog.debug(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110) + handlerTypeName + " " + handlerType);
        if (actions.containsKey(handlerType)) {
            actions.remove(handlerType);
        }
        actions.put(handlerType, runnable);
    }

    /**
     * Mirrors dispatch for Runnables: null entries are skipped, and each Exception is logged so
     * the later actions still run.
     */
    private static <T> void runAll(String handlerTypeName, HashMap<String, Runnable> actions) {
        AppLog.debug(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 110, new byte[]{}) + handlerTypeName);
        // Follows HashMap iteration order; with an empty map nothing runs.
        for (String key : actions.keySet()) {
            Runnable runnable = actions.get(key);
            if (runnable == null) {
                continue;
            }
            try {
                runnable.run();
            } catch (Exception e) {
                AppLog.error(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 110) + handlerTypeName + Decryptor.decryptSeedFirst((byte) 110, new byte[]{}, new byte[]{}) + e.getMessage());
            }
        }
    }
}
