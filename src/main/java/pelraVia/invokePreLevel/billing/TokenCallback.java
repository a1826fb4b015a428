/*
 * Callback for a token request: onSuccess gets the token, onError the message.
 */
package pelraVia.invokePreLevel.billing;

public interface TokenCallback {
    void onError(String str);

    void onSuccess(String str);
}
