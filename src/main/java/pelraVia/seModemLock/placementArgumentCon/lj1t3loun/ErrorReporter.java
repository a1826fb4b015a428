package pelraVia.seModemLock.placementArgumentCon.lj1t3loun;

public class ErrorReporter {

    public static final String EMPTY = "";

    public static void logException(Throwable initThrowable) {
    }

}
