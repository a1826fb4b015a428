package pelraVia.invokePreLevel.http;

/** The answer of a server request: the body, or the status and message of the failure. */
public interface ResultListener {
    void onError(int status, String message);

    void onSuccess(String body);
}
