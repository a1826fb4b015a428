/*
 * Runnable that turns a credentials JSON string into a scoped OAuth access token with the Google
 * auth library. It reports either the token value or the failure message through a TokenCallback.
 * It does blocking network I/O, so it belongs on a background thread.
 */
package pelraVia.invokePreLevel.billing;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.OAuth2Credentials;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.AppLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;

class TokenRefreshTask implements Runnable {
    final BillingManager manager;
    final TokenCallback callback;
    final String credentialsJson;

    TokenRefreshTask(BillingManager billingManager, String credentialsJson, TokenCallback callback) {
        this.manager = billingManager;
        this.credentialsJson = credentialsJson;
        this.callback = callback;
    }

    // Exchanges the credentials JSON for an OAuth access token
    @Override
    public void run() {
        try {
            // The JSON string is converted to bytes with the platform default charset.
            OAuth2Credentials credentials = GoogleCredentials.fromStream(new ByteArrayInputStream(this.credentialsJson.getBytes())).createScoped(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 28, new byte[]{}));
            credentials.refreshIfExpired();
            // This requests a new token even if refreshIfExpired has just obtained one.
            AccessToken refreshAccessToken = credentials.refreshAccessToken();
            this.callback.onSuccess(refreshAccessToken.getTokenValue());
        } catch (IOException e) {
            AppLog.log(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 28, new byte[]{}), e.getMessage());
            this.callback.onError(e.getMessage());
        }
    }
}
