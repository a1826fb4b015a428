/*
 * Final class with no members and a private constructor.
 */
package pelraVia.invokePreLevel.resources;

public final class UnusedResourceHolder {
      private UnusedResourceHolder() {}
}
