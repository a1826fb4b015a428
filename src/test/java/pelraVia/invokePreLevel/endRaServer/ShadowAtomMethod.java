/*
 * Replaces atomMethod's static methods under Robolectric with recorders that append the method
 * name, plus at most one argument, to a shared list. Methods taking a code keep only the code,
 * methods taking a sku keep only the sku, and no-argument ones add the bare name. EngineExample
 * prints this list after its billing steps and asserts on it.
 */
package pelraVia.invokePreLevel.endRaServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records the calls atomMethod makes into the native engine, as "name args". */
@Implements(atomMethod.class)
public class ShadowAtomMethod {
    /**
     * Static and not cleared here, so entries from earlier calls in the same run remain.
     * CopyOnWriteArrayList lets another thread add while the list is printed.
     */
    static final List<String> calls = new CopyOnWriteArrayList<>();

    @Implementation
    protected static void compilerOvRou(int code, String message) {
        calls.add("compilerOvRou " + code);
    }

    @Implementation
    protected static void handlerRaise(String sku, String orderId, String payload) {
        calls.add("handlerRaise " + sku);
    }

    @Implementation
    protected static void characterPlatform(int code, String message) {
        calls.add("characterPlatform " + code);
    }

    /**
     * Of the five arguments only the sku is kept.
     */
    @Implementation
    protected static void inneGetterInt(String json, String signature, String sku, String orderId, String payload) {
        calls.add("inneGetterInt " + sku);
    }

    @Implementation
    protected static void ifHyFirmware(int code, String message) {
        calls.add("ifHyFirmware " + code);
    }

    @Implementation
    protected static void concurrentReco(int code, String message) {
        calls.add("concurrentReco " + code);
    }

    @Implementation
    protected static void recoCommunication(int code, String message) {
        calls.add("recoCommunication " + code);
    }

    @Implementation
    protected static void overflowOb(String sku, String price, String title, String description) {
        calls.add("overflowOb " + sku);
    }

    @Implementation
    protected static void operationTagCo() {
        calls.add("operationTagCo");
    }

    @Implementation
    protected static void heCompilerSc(int code, String message) {
        calls.add("heCompilerSc " + code);
    }

    @Implementation
    protected static void registerDestructorRecord() {
        calls.add("registerDestructorRecord");
    }

    @Implementation
    protected static void entityRel() {
        calls.add("entityRel");
    }
}
