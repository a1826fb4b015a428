/*
 * Declares a callback that takes no arguments and returns nothing.
 */
package pelraVia.invokePreLevel.integerInfoEnc;

public interface Callback2 {
    void invoke();
}
