/*
 * Holds eighteen view id values as public, non-final static ints. They are not compile-time
 * constants, so code that reads them sees any value assigned at run time and not one inlined at
 * build time. The private constructor keeps the class from being instantiated.
 */
package pelraVia.invokePreLevel.resources;

public final class IdSlots {
      private IdSlots() {}

      public static int idSlot01 = 2131362539;
      public static int idSlot02 = 2131362530;
      public static int idSlot03 = 2131362536;
      public static int idSlot04 = 2131362310;
      public static int idSlot05 = 2131362529;
      public static int idSlot06 = 2131362535;
      public static int idSlot07 = 2131362546;
      public static int idSlot08 = 2131362537;
      public static int idSlot09 = 2131362568;
      public static int idSlot10 = 2131362533;
      public static int idSlot11 = 2131362311;
      public static int idSlot12 = 2131362788;
      public static int idSlot13 = 2131362540;
      public static int idSlot14 = 2131362534;
      public static int idSlot15 = 2131362538;
      public static int idSlot16 = 2131362532;
      public static int idSlot17 = 2131362647;
      public static int idSlot18 = 2131362531;
}
