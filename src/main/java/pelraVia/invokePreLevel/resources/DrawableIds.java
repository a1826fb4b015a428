/*
 * Holds four drawable resource ids as public, non-final static ints, so their values can be
 * reassigned at run time.
 */
package pelraVia.invokePreLevel.resources;

public final class DrawableIds {
      private DrawableIds() {}

      public static int drawableSlot1 = 2131231362;
      public static int drawableSlot2 = 2131230810;
      public static int drawableSlot3 = 2131231360;
      public static int drawableSlot4 = 2131231359;
}
