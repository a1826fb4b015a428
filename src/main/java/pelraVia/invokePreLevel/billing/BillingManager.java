/*
 * Wraps one Play Billing client held in static fields. Each constructor call rebuilds the client
 * and the preference store, and each host activity is keyed by its class name, which is stamped on
 * its listeners and callbacks. Store answers fan out to every registered listener, and each
 * listener is told whether the answer belongs to its own activity by comparing account ids. A
 * purchase found outside store answers gets an OAuth token on a new thread and is then checked
 * over HTTP before listeners see it. Purchase states, cache, receipt and product lists persist as
 * Gson JSON in the "billing" preferences.
 */
package pelraVia.invokePreLevel.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import pelraVia.invokePreLevel.device.log.AppLog;
import pelraVia.invokePreLevel.http.ResultListener;
import pelraVia.invokePreLevel.prefs.PreferenceStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import cydaNo.binRoutineRang.memberwiseCover.BillingSession;

/**
 * Play Billing for the host: one client, the listeners of the host activities (each marked with its activity's
 * account id), the purchase maps and product lists kept in the billing preferences, and the OAuth token and
 * server check of a purchase.
 */
public class BillingManager {
    private static final String TAG = BillingManager.class.getSimpleName();
    private static final String PREFS_NAME = "billing";
    private static final String KEY_PURCHASE_STATES = "purchase_states";
    private static final String KEY_PURCHASE_CACHE = "purchase_cache";
    private static final String KEY_PURCHASE_DATA = "purchase_data";
    // The address of the purchase verification service is not in the code: with none, every check fails.
    private static final String VERIFY_URL = "";

    /**
     * Shared by all instances: the latest constructor call replaces it, and clearInstance sets it
     * to null.
     */
    static BillingClient billingClient;
    /**
     * Static, so listeners of every activity hear each store answer; endConnection removes them by
     * account id.
     */
    static final List<BillingListener> listeners = new ArrayList<>();
    static boolean debugMode = false;
    static boolean autoAcknowledge = true;
    static boolean skipPurchases = false;
    /**
     * Product lists: resolveProductType treats any id in subsSkus as a subscription and every
     * other id as in-app.
     */
    public static Collection<String> inAppSkus = new ArrayList<>();
    public static Collection<String> subsSkus = new ArrayList<>();
    /**
     * Set by each constructor; until then the map helpers read empty maps and every write is
     * skipped.
     */
    private static PreferenceStore store;
    /**
     * Empty until setAccountName; handlePurchase passes it to requestToken as the credentials
     * text.
     */
    private static String accountName = "";
    private static final Gson gson = new Gson();
    private static final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Class name of the activity this instance was built for, copied to listeners and callbacks so
     * that answers can be matched to it.
     */
    private final String accountId;

    /**
     * Replaces the shared store and client, so a second activity's manager swaps out the first
     * one's client while listeners already added stay registered.
     */
    public BillingManager(Activity activity) {
        store = new PreferenceStore(activity, PREFS_NAME);
        accountId = resolveAccountId(activity);
        PurchasesUpdateCallback updateCallback = new PurchasesUpdateCallback(this);
        updateCallback.accountId = accountId;
        billingClient = BillingClient.newBuilder(activity).setListener(updateCallback).enablePendingPurchases().build();
    }

    public void addListener(BillingListener listener) {
        // Stamps the listener with this manager's account id before it joins the shared list; a
        // listener added twice is notified twice.
        listener.accountId = accountId;
        listeners.add(listener);
    }

    public void startConnection() {
        billingClient.startConnection(new BillingConnectionListener(this, accountId));
    }

    /**
     * Removes listeners through the iterator, because removing inside a for-each would throw
     * ConcurrentModificationException. It then ends the shared client even when other activities
     * still have listeners.
     */
    public void endConnection(Activity activity) {
        String id = resolveAccountId(activity);
        Iterator<BillingListener> it = listeners.iterator();
        while (it.hasNext()) {
            if (id.equals(it.next().accountId)) {
                it.remove();
            }
        }
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    /**
     * Afterwards the null checks in queryPurchases(Activity, ..) and queryPurchaseHistory return
     * false.
     */
    public static void clearInstance() {
        billingClient = null;
        listeners.clear();
    }

    /**
     * Two activities of the same class share one id, so endConnection for one also removes the
     * other's listeners.
     */
    public String resolveAccountId(Activity activity) {
        return activity.getClass().getName();
    }

    public String resolveProductType(String productId) {
        // Example: with subsSkus = [gold], "gold" resolves to SUBS and "coins" to INAPP.
        return subsSkus.contains(productId) ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP;
    }

    String describeSku(String sku) {
        return sku + " (" + resolveProductType(sku) + ")";
    }

    static void logMessage(String message) {
        AppLog.log(TAG, message);
    }

    // After setup: purchases left pending in an earlier session that are paid now go to the listeners to be handled.
    void restorePendingPurchases(final String accountId) {
        // Only tokens recorded as pending matter; with none saved, the store is not queried at
        // all.
        final Map<String, String> states = getPurchaseStates();
        if (states.isEmpty()) {
            return;
        }
        queryPurchases(accountId, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
                for (Purchase purchase : list) {
                    // A saved token whose purchase is now PURCHASED goes to every listener; the
                    // boolean tells each one whether the query came from its own activity.
                    if (states.containsKey(purchase.getPurchaseToken())
                            && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        for (BillingListener listener : listeners) {
                            listener.isPurchaseValid(purchase, listener.accountId.equals(accountId));
                        }
                    }
                }
            }
        });
    }

    // After setup: the listeners get the store's details of both product lists and the purchase history.
    void queryDetailsAndHistory(String accountId) {
        // Both SKU queries run at once on the calling thread; only the in-app purchase history is
        // then asked for.
        new SkuQueryTask(this, accountId, BillingClient.SkuType.INAPP).run();
        new SkuQueryTask(this, accountId, BillingClient.SkuType.SUBS).run();
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, new PurchaseHistoryCallback(this, accountId));
    }

    void queryPurchases(String accountId, PurchasesResponseListener listener) {
        // The account id does not reach the store call; only INAPP purchases are queried.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, listener);
    }

    public boolean queryPurchases(Activity activity, PurchasesResponseListener listener) {
        // Returns false without querying when the client was cleared or is not connected yet, so
        // the caller knows no answer will come.
        if (billingClient == null || !billingClient.isReady()) {
            return false;
        }
        queryPurchases(resolveAccountId(activity), listener);
        return true;
    }

    public boolean queryPurchaseHistory(Activity activity, PurchaseHistoryResponseListener listener) {
        if (billingClient == null || !billingClient.isReady()) {
            return false;
        }
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, listener);
        return true;
    }

    // Purchases the store reports: each one a listener does not skip is handed to it as verified.
    public void notifyPurchasesQueried(String accountId, String type, List<Purchase> list) {
        if (list == null) {
            return;
        }
        for (Purchase purchase : list) {
            for (BillingListener listener : listeners) {
                // Each purchase goes to each listener in turn, so n purchases and m listeners give
                // up to n×m onPurchaseVerified calls.
                boolean self = listener.accountId.equals(accountId);
                // shouldSkipPurchase gets the SKU type and whether this listener's activity made
                // the query, and decides per listener.
                if (!listener.shouldSkipPurchase(type, purchase, self)) {
                    listener.onPurchaseVerified(purchase);
                }
            }
        }
    }

    public void queryInAppSkuDetails(Activity activity, BillingListener listener) {
        // Runs at once on the caller's thread, with only this listener to receive the in-app
        // details.
        new SkuQueryRunnable(this, listener, BillingClient.SkuType.INAPP).run();
    }

    public void querySubsSkuDetails(Activity activity, BillingListener listener) {
        new SkuQueryRunnable(this, listener, BillingClient.SkuType.SUBS).run();
    }

    public void queryProduct(Activity activity, String type, String productId, SkuDetailsResponseListener listener) {
        // Unlike the buy methods, the lookup is posted to the activity's UI thread instead of
        // running on the caller's thread.
        activity.runOnUiThread(new SkuDetailsQueryTask(this, productId, type, listener));
    }

    public void buyProduct(Activity activity, String productId) {
        // Looks up the product as INAPP and hands its details to a LaunchFlowCallback bound to
        // this activity.
        new SkuDetailsQueryTask(this, productId, BillingClient.SkuType.INAPP, new LaunchFlowCallback(this, activity)).run();
    }

    public void buyNewProduct(Activity activity, String productId) {
        new SkuDetailsQueryTask(this, productId, BillingClient.SkuType.SUBS, new LaunchFlowCallback(this, activity)).run();
    }

    public void buyReplacingPurchase(Activity activity, Purchase oldPurchase, String productId) {
        // Looks up the new product as SUBS and hands its details to a SubscriptionFlowListener
        // that holds the old purchase.
        new SkuDetailsQueryTask(this, productId, BillingClient.SkuType.SUBS,
                new SubscriptionFlowListener(this, oldPurchase, activity)).run();
    }

    void consumePurchase(String accountId, Purchase purchase) {
        // Consumption is keyed only by the purchase token; ConsumeCallback receives the account id
        // and the purchase for its report.
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.consumeAsync(params, new ConsumeCallback(this, accountId, purchase));
    }

    void acknowledgePurchase(String accountId, Purchase purchase) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build();
        // Acknowledgement is likewise keyed by the token alone; AcknowledgeCallback receives the
        // account id and the purchase.
        billingClient.acknowledgePurchase(params, new AcknowledgeCallback(this, accountId, purchase));
    }

    public void acknowledgePurchase(Activity activity, Purchase purchase) {
        // Public form for callers that hold an activity: its class name becomes the account id.
        acknowledgePurchase(resolveAccountId(activity), purchase);
    }

    // A purchase from outside the store's answers: the server checks it with a fresh token before the listeners
    // get it as verified; a failed check goes to them as an error of the purchase.
    public void handlePurchase(final Activity activity, final Purchase purchase) {
        final String accountId = resolveAccountId(activity);
        // Only the first product of the purchase is checked; with no products the id is empty, and
        // any error then carries that empty id.
        final String productId = purchase.getProducts().isEmpty() ? "" : purchase.getProducts().get(0);
        // requestToken starts a new thread; a token failure goes to all listeners as a
        // PURCHASE_UPDATE error with status -1.
        requestToken(accountName, new TokenCallback() {
            @Override
            public void onError(String message) {
                notifyError(accountId, -1, message, productId);
            }

            @Override
            public void onSuccess(String token) {
                // The activity is cast to BillingSession, so an activity of any other type throws
                // ClassCastException here.
                requestVerification((BillingSession) activity, productId, purchase.getPurchaseToken(), token,
                        new ResultListener() {
                            @Override
                            public void onError(int status, String message) {
                                notifyError(accountId, status, message, productId);
                            }

                            @Override
                            public void onSuccess(String body) {
                                // A successful check reaches every listener, whatever its account
                                // id.
                                for (BillingListener listener : listeners) {
                                    listener.onPurchaseVerified(purchase);
                                }
                            }
                        });
            }
        });
    }

    // A purchase found for one of the queried products (PurchasesQueryCallback) goes the same way; the token of
    // the purchase it replaces is not needed to check it.
    void processPurchase(Activity activity, Purchase purchase, String oldPurchaseToken) {
        handlePurchase(activity, purchase);
    }

    private void notifyError(String accountId, int status, String message, String productId) {
        // The status becomes the result's response code: for example -1 for a token or transport
        // failure, or an HTTP code such as 404 from the server.
        BillingResult result = BillingResult.newBuilder().setResponseCode(status).setDebugMessage(message).build();
        for (BillingListener listener : listeners) {
            listener.onError(BillingEvent.PURCHASE_UPDATE, result, listener.accountId.equals(accountId), productId);
        }
    }

    public void requestToken(String credentialsJson, TokenCallback callback) {
        // Each call starts its own thread, and nothing limits how many run at once.
        new Thread(new TokenRefreshTask(this, credentialsJson, callback)).start();
    }

    /**
     * Static, so it holds for every manager and for every handlePurchase call made after it.
     */
    public static void setAccountName(String name) {
        accountName = name;
    }

    // Asks the verification service about one purchase of a product, authorised by the OAuth access token.
    public static void requestVerification(BillingSession session, String productId, String purchaseToken,
                                           String accessToken, final ResultListener listener) {
        Request request;
        try {
            // The URL is VERIFY_URL followed by the product id, "/tokens/" and the purchase token;
            // OkHttp rejects a URL it cannot parse with IllegalArgumentException, which is
            // reported as status -1.
            request = new Request.Builder()
                    .url(VERIFY_URL + productId + "/tokens/" + purchaseToken)
                    .header("Authorization", "Bearer " + accessToken)
                    .build();
        } catch (IllegalArgumentException e) {
            listener.onError(-1, e.getMessage());
            return;
        }
        // enqueue runs the request on OkHttp's dispatcher threads, so the listener is called off
        // the caller's thread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onError(-1, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read before the status check so that error responses pass their text
                // to onError; a missing body becomes an empty string.
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    listener.onSuccess(body);
                } else {
                    listener.onError(response.code(), body);
                }
            }
        });
    }

    /**
     * Copies each key of source into target, overwriting keys present in both, and returns target
     * itself: merging {a:1,b:2} into {a:0,c:3} gives {a:1,b:2,c:3}.
     */
    public static JSONObject mergeJson(JSONObject target, JSONObject source) throws JSONException {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            target.put(key, source.get(key));
        }
        return target;
    }

    public static void saveList(String key, List<String> list) {
        if (store != null) {
            // Serialised as a JSON array through StringListTypeToken; without a store nothing is
            // written.
            store.putString(key, gson.toJson(list, new StringListTypeToken().getType()));
        }
    }

    /** Purchase token → state marker of purchases seen pending. */
    public static Map<String, String> getPurchaseStates() {
        return readMap(KEY_PURCHASE_STATES);
    }

    public static void savePurchaseStates(Map<String, String> states) {
        writeMap(KEY_PURCHASE_STATES, states);
    }

    /** Product id → receipt of purchases not yet consumed. */
    public static Map<String, String> getPurchaseCache() {
        return readMap(KEY_PURCHASE_CACHE);
    }

    public static void savePurchaseCache(Map<String, String> cache) {
        writeMap(KEY_PURCHASE_CACHE, cache);
    }

    /** The receipt of the last purchase handed to the engine. */
    public static String getCachedPurchase() {
        // Returns an empty string when there is no store or nothing has been saved yet.
        return store == null ? "" : store.getString(KEY_PURCHASE_DATA, "");
    }

    public static void storePurchaseData(String data) {
        if (store != null) {
            store.putString(KEY_PURCHASE_DATA, data);
        }
    }

    private static Map<String, String> readMap(String key) {
        String json = store == null ? "" : store.getString(key, "");
        // An absent or empty entry, or JSON that Gson reads as null, gives a new empty HashMap, so
        // callers never get null.
        Map<String, String> map = json.isEmpty() ? null
                : gson.fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
        return map == null ? new HashMap<>() : map;
    }

    private static void writeMap(String key, Map<String, String> map) {
        if (store != null) {
            // Replaces the whole stored map, so callers read it, change it and save it back.
            store.putString(key, gson.toJson(map));
        }
    }
}
