/*
 * Holds nine layout resource ids as public, non-final static ints, read at run time and not
 * inlined as constants. The private constructor blocks instantiation.
 */
package pelraVia.invokePreLevel.resources;

public final class LayoutIds {
      private LayoutIds() {}

      public static int layoutSlot1 = 2131558539;
      public static int layoutSlot2 = 2131558530;
      public static int layoutSlot3 = 2131558538;
      public static int layoutSlot4 = 2131558546;
      public static int layoutSlot5 = 2131558544;
      public static int layoutSlot6 = 2131558533;
      public static int layoutSlot7 = 2131558545;
      public static int layoutSlot8 = 2131558543;
      public static int layoutSlot9 = 2131558542;
}
