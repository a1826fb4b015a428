package pelraVia.invokePreLevel.integerInfoEnc;

public class ClassNameHolder {
    // Fully qualified name of this class.
    private static String className = "pelraVia.invokePreLevel.integerInfoEnc.ClassNameHolder";
}
