package pelraVia.invokePreLevel.integerInfoEnc;

public class mkmynw {
	// Fully qualified name of this class.
	private static String className = "pelraVia.invokePreLevel.integerInfoEnc.mkmynw";
}
