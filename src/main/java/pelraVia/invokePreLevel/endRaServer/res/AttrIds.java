/*
 * Holds no members; the private constructor prevents instances.
 */
package pelraVia.invokePreLevel.endRaServer.res;

public final class AttrIds {
    private AttrIds() {}
}
