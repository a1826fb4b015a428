/*
 * Bridges a billing client to native code, with all state held in static fields that every method
 * shares. checkPlayServices must succeed first, because it alone sets billingReady, and loRa must
 * run next, because it alone sets the activity. The public entry points check those two values,
 * then queue a task on the UI thread or post an error. The post methods wrap a result or error in
 * a task and hand it to the activity's postTask. A cached purchase can be restored offline by
 * checking a stored expiry time against the clock.
 */
package pelraVia.invokePreLevel.endRaServer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.common.GooglePlayServicesUtil;

import app.res.Decryptor;

import pelraVia.invokePreLevel.billing.BillingManager;
import pelraVia.invokePreLevel.util.log.LogUtil;
import pelraVia.invokePreLevel.device.StringUtils;
import pelraVia.seModemLock.placementArgumentCon.effiIconCheck;
import pelraVia.seModemLock.placementArgumentCon.w9hst.CryptoHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import cydaNo.binRoutineRang.memberwiseCover.distSplitterEv;
import cydaNo.binRoutineRang.memberwiseCover.forwPla;

/**
 * Every member is static, so one process holds a single billing session; the activity and
 * billingClient set by one caller are seen by every later call.
 */
@SuppressLint("NamingConventionWarning")
public class atomMethod {
    static CountDownLatch setupLatch;
    static boolean inAppDetailsLoaded;
    static BillingManager billingClient;
    static distSplitterEv activity;
    private static final boolean enabledFlag = true;
    static BillingResult lastResult;
    static boolean subsDetailsLoaded;
    private static final boolean secondaryFlag = true;
    private static final String decodedKey = Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{});
    private static final String decodedField = Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{});
    private static final String decodedValue = Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{});
    private static final String decodedLabel = Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{});
    /**
     * The class's simple name, returned by getTag so the anonymous callbacks in queryPurchases log
     * under the same tag.
     */
    private static final String TAG = atomMethod.class.getSimpleName();
    /**
     * Cleared by release; nothing in this class sets it to true.
     */
    static boolean initialized = false;
    /**
     * Becomes true only in checkPlayServices and is never reset here, not even by release, so one
     * successful check enables the entry points for the rest of the process.
     */
    private static boolean billingReady = false;
    /**
     * Guards faDocument against starting a second query; only release clears it again.
     */
    static boolean setupRequested = false;
    /**
     * release sets this list, subsProducts and trackedItems to null rather than leaving them
     * empty, so anything that reads them after release and before they are reassigned gets a
     * NullPointerException.
     */
    static List<String> inAppProducts = new ArrayList<>();
    static List<String> trackedItems = new ArrayList<>();
    static List<String> subsProducts = new ArrayList<>();
    /**
     * Filled by restorePurchase with the products of a still-valid cached purchase; release
     * neither clears nor nulls it.
     */
    static List<String> purchasedProducts = new ArrayList<>();
    static String pendingSignature = "";
    /**
     * Passed to requestToken in handlePurchase; it stays empty unless something outside this class
     * assigns it.
     */
    static String accountName = "";
    static boolean productsLoaded = false;
    static boolean restoredFromCache = false;

    /**
     * Logs the three restore values, then posts a restore error only when all hold: the cache was
     * checked, products were loaded, and no purchase was recovered. If either flag is false,
     * nothing is posted.
     */
    static void reportState() {
        LogUtil.d(TAG, Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{}) + restoredFromCache);
        LogUtil.d(TAG, Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{}) + productsLoaded);
        LogUtil.d(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13) + purchasedProducts.size());
        if (restoredFromCache && productsLoaded && purchasedProducts.size() == 0) {
            postRestoreError(-1, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13));
        }

    }

    static String getTag() {
        return TAG;
    }

    /**
     * Restores a purchase from the cached JSON without asking the store. With no cache, it marks
     * the cache as checked and lets reportState decide whether to report failure. Otherwise it
     * rewrites one field through stripSuffix and builds a Purchase with an empty signature. An
     * unexpired purchase is accepted straight away; an expired one goes to handlePurchase for
     * verification.
     */
    static void restorePurchase(distSplitterEv activity) {
        logTimestamped(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13));
        String rawJson = BillingManager.getCachedPurchase();
        String value;
        if (!StringUtils.isEmpty(rawJson)) {
            try {
                JSONObject jsonObject = new JSONObject(rawJson);
                value = stripSuffix(jsonObject);
                jsonObject.put(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13), value);
                LogUtil.e(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13) + jsonObject.toString());
                Purchase purchase = new Purchase(jsonObject.toString(), "");
                // isStillValid can throw NumberFormatException on a non-numeric expiry; the
                // JSONException handler below does not catch it.
                if (isStillValid(jsonObject)) {
                    purchasedProducts.addAll(purchase.getProducts());
                    // Posts the raw cached string, not the JSON rewritten by stripSuffix.
                    postPurchase(purchase, rawJson);
                } else {
                    LogUtil.i(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13) + purchase.getProducts().size());
                    if (purchase.getProducts() != null && purchase.getProducts().size() != 0) {
                        // Only the first product is verified; any further products in the purchase
                        // are not passed on.
                        handlePurchase(activity, purchase, purchase.getProducts().get(0), purchase.getOriginalJson());
                    } else {
                        postRestoreError(-1, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));
                    }
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, e.getMessage());
            }
        } else {
            restoredFromCache = true;
            reportState();
        }

    }

    /**
     * Like every post method here, this dereferences activity without a check, so loRa must have
     * set it first.
     */
    static void postAddProductError(int responseCode, String message) {
        activity.postTask(new AddProductErrorTask(message, responseCode));
    }

    static void logTimestamped(String action) {
        // The format string receives two arguments, the timestamp first and then the action,
        // formatted with the device's default locale.
        String timed = String.format(Locale.getDefault(), Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{}), formatTimestamp(), action);
        LogUtil.e(TAG, timed);
    }

    /**
     * Asks the billing client for current purchases. The result arrives on a callback thread, so
     * it is moved to the UI thread before being handed back to billingClient with the account id.
     * A false return from queryPurchases means the request was not issued, and that is only
     * logged.
     */
    private static void queryPurchases() {
        if (activity == null) {
            LogUtil.d(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));
        } else if (!billingClient.queryPurchases(activity, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull final List<Purchase> purchases) {
                atomMethod.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        atomMethod.billingClient.notifyPurchasesQueried(atomMethod.billingClient.resolveAccountId(atomMethod.activity), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 50), purchases);
                        if (purchases.size() == 0) {
                            LogUtil.i(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) 50, new byte[]{}, new byte[]{}));
                        } else {
                            LogUtil.i(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 50) + purchases.size() + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 50));
                        }

                    }
                });
            }
        })) {
            LogUtil.i(TAG, Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Checks activity before billingReady: a missing activity is only logged, but a missing
     * billing setup posts an add-product error, since posting needs the activity.
     */
    public static void checConceptCons(String productId) {
        if (activity == null) {
            LogUtil.d(TAG, Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{}));
        } else if (!billingReady) {
            postAddProductError(-1, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13));
        } else {
            LogUtil.d(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));
            activity.runOnUiThread(new AddProductTask(productId));
        }

    }

    /**
     * Verifies a purchase supplied from outside. The SKU argument becomes the Purchase signature.
     * A purchase with no products is rejected. Any exception, including a parse failure, is caught
     * and posted as a purchase error, so the declared JSONException never reaches the caller.
     */
    public static void conceptQueueModifier(String itemJson, String sku) throws JSONException {
        if (!billingReady) {
            LogUtil.i(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));
        } else if (activity == null) {
            LogUtil.w(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));
        } else {
            try {
                LogUtil.i(TAG, Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{}) + itemJson);
                LogUtil.i(TAG, Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{}) + sku);
                JSONObject object = new JSONObject(itemJson);
                // The same field rewrite as restorePurchase, so both paths build a Purchase from a
                // normalized value.
                String value = stripSuffix(object);
                LogUtil.i(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}) + value);
                object.put(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13), value);
                Purchase purchaseObj = new Purchase(object.toString(), sku);
                LogUtil.i(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}) + purchaseObj.getProducts().toString());
                if (purchaseObj.getProducts().size() == 0) {
                    postPurchaseError(-1, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));
                    return;
                }

                activity.runOnUiThread(new PurchaseVerifier(purchaseObj, object));
            } catch (Exception e) {
                postPurchaseError(-1, e.getMessage());
                LogUtil.e(TAG, e.getMessage());
            }
        }

    }

    static void postPurchase(Purchase purchase, String itemJson) {
        activity.postTask(new PurchaseResultTask(purchase, itemJson));
    }

    /**
     * Same guard order as checConceptCons, but queues TrackProductTask for the SKU.
     */
    public static void devProtocol(String sku) {
        if (activity == null) {
            LogUtil.d(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));
        } else if (!billingReady) {
            postAddProductError(-1, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13));
        } else {
            LogUtil.d(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));
            activity.runOnUiThread(new TrackProductTask(sku));
        }

    }

    static void postSetupError(int responseCode, String message) {
        activity.postTask(new SetupErrorTask(message, responseCode));
    }

    // Cuts the field value off at the last occurrence of the delimiter, if present.
    static String stripSuffix(JSONObject jsonObject) {
        String value = jsonObject.optString(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13));
        if (value.lastIndexOf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{})) > -1) {
            value = value.substring(0, value.lastIndexOf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{})));
        }

        return value;
    }

    /**
     * Posts a query error when billing is not ready; otherwise it starts the query at most once,
     * since setupRequested stays true until release.
     */
    public static void faDocument() {
        if (activity == null) {
            LogUtil.d(TAG, Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{}));
        } else if (!billingReady) {
            postQueryError(-1, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13));
        } else if (setupRequested) {
            LogUtil.d(TAG, Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{}));
        } else {
            setupRequested = true;
            LogUtil.d(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));
            activity.runOnUiThread(new StartQueryTask());
        }

    }

    static void postRestoreError(int responseCode, String message) {
        activity.postTask(new RestoreErrorTask(message, responseCode));
    }

    /**
     * Clears subsDetailsLoaded before issuing the request, so the flag cannot report details from
     * an earlier query.
     */
    static void querySubsDetails(final distSplitterEv activity) {
        subsDetailsLoaded = false;
        logTimestamped(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));
        billingClient.querySubsSkuDetails(activity, new SubsDetailsListener());
    }

    /**
     * Ends the connection only when an activity exists, yet drops the BillingManager instance
     * whenever a client exists. Exceptions from endConnection are logged so cleanup still runs.
     * billingReady and activity are left untouched, so the entry points stay enabled afterwards.
     */
    public static void release() {
        LogUtil.d(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));
        if (billingClient != null) {
            try {
                if (activity == null) {
                    LogUtil.d(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13));
                } else {
                    billingClient.endConnection(activity);
                }
            } catch (Exception e) {
                LogUtil.e(TAG, e.getMessage());
            }

            BillingManager.clearInstance();
        }

        if (inAppProducts != null) {
            inAppProducts.clear();
            inAppProducts = null;
        }

        if (subsProducts != null) {
            subsProducts.clear();
            subsProducts = null;
        }

        if (trackedItems != null) {
            trackedItems.clear();
            trackedItems = null;
        }

        initialized = false;
        setupRequested = false;
    }

    static void notifyConsumed() {
        activity.postTask(new RelinkTask());
    }

    /**
     * A new formatter on each call means no SimpleDateFormat instance is shared between threads.
     */
    private static String formatTimestamp() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13));
        return formatter.format(now);
    }

    /**
     * Mirrors querySubsDetails for in-app products, resetting inAppDetailsLoaded before the
     * request.
     */
    static void queryInAppDetails(final distSplitterEv activity) {
        inAppDetailsLoaded = false;
        logTimestamped(Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{}));
        billingClient.queryInAppSkuDetails(activity, new InAppDetailsListener());
    }

    /**
     * The only method that assigns activity, taking whatever forwPla reports as current. Every
     * post method and entry point depends on this call having run with a non-null result.
     */
    public static void loRa() {
        LogUtil.i(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));
        activity = (distSplitterEv) forwPla.getCurrentActivity();
        if (activity == null) {
            LogUtil.d(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));
        } else if (!billingReady) {
            postSetupError(-1, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13));
        } else {
            activity.runOnUiThread(new SetupTask());
        }

    }

    static void notifyProductsQueried() {
        activity.postTask(new ProductsQueriedTask());
    }

    /**
     * Returns false for every request, so callers treat no activity result as handled here.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static void clearCallbacks() {
    }

    /**
     * Sends the purchase for token-based verification under accountName. Any failure here, whether
     * a missing client or an exception, is reported as a restore error, because this is reached
     * from the restore path.
     */
    static void handlePurchase(distSplitterEv activity, Purchase purchase, String sku, String content) {
        LogUtil.e(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13));

        try {
            if (billingClient != null) {
                billingClient.requestToken(accountName, new PurchaseVerificationCallback(activity, sku, purchase, content));
            } else {
                postRestoreError(-1, Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            postRestoreError(-1, e.getMessage());
            LogUtil.e(TAG, e.getMessage());
        }

    }

    static String cachePath(Activity activity) {
        // Appends a fixed suffix to the app files path, makes sure the directories exist, then
        // passes the path to decryptAsset.
        return CryptoHelper.decryptAsset(activity, CryptoHelper.ensureDirectories(effiIconCheck.getFilesPath(activity) + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13)));
    }

    /**
     * An empty expiry field counts as expired. Otherwise the value is read as epoch milliseconds:
     * with current 1000 and expiry 2000 the purchase is valid, while equal values count as
     * expired.
     */
    static boolean isStillValid(JSONObject jsonObject) {
        if (StringUtils.isEmpty(jsonObject.optString(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13)))) {
            return false;
        } else {
            long current = System.currentTimeMillis();
            long expiry = Long.parseLong(jsonObject.optString(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13)));
            LogUtil.e(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}) + current + Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13) + expiry);
            return current < expiry;
        }
    }

    /**
     * A false return means the history request was not issued, and that is reported as a restore
     * error.
     */
    static void queryPurchaseHistory(final distSplitterEv activity) {
        if (!billingClient.queryPurchaseHistory(activity, new PurchaseHistoryHandler())) {
            postRestoreError(-1, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));
        }

    }

    /**
     * Zero is the Play Services success code; any other status leaves billingReady as it was.
     */
    public static boolean checkPlayServices(distSplitterEv activity) {
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity) != 0) {
            LogUtil.i(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13));
            return false;
        } else {
            LogUtil.i(TAG, Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{}));
            billingReady = true;
            return true;
        }
    }

    static void postSkuDetails(SkuDetails details) {
        activity.postTask(new SkuDetailsReporter(details));
    }

    static void postConsumeError(int responseCode, String message) {
        activity.postTask(new ConsumeErrorTask(message, responseCode));
    }

    /**
     * Queues RestoreTask behind the same activity and billingReady guards as the other entry
     * points.
     */
    public static void raiBe() {
        LogUtil.d(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13));
        if (activity == null) {
            LogUtil.d(TAG, Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{}));
        } else if (!billingReady) {
            postRestoreError(-1, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13));
        } else {
            activity.runOnUiThread(new RestoreTask());
        }

    }

    /**
     * Checks billingReady before activity, and posts no error on failure. Callers learn only from
     * the return value, which is true exactly when BuyProductTask was queued.
     */
    public static boolean reLoaderStack(String productId, String param) {
        if (!billingReady) {
            LogUtil.i(TAG, Decryptor.decryptSeedFirst((byte) -13, new byte[]{}, new byte[]{}));
            return false;
        } else if (activity == null) {
            LogUtil.d(TAG, Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -13, new byte[]{}));
            return false;
        } else {
            LogUtil.d(TAG, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -13));
            activity.runOnUiThread(new BuyProductTask(productId));
            return true;
        }
    }

    public static void warmUp() {
    }

    /**
     * Falls back to the offline cache restore when the live purchase query cannot be issued.
     */
    static void restoreOrConnect(distSplitterEv activity) {
        if (!billingClient.queryPurchases(activity, new PurchaseQueryCallback(activity))) {
            restorePurchase(activity);
        }

    }

    static void dispatchPurchase(Purchase purchase) {
        activity.postTask(new PurchaseDispatcher(purchase));
    }

    static void postPurchaseError(int responseCode, String message) {
        activity.postTask(new PurchaseErrorTask(message, responseCode));
    }

    static void postQueryError(int responseCode, String message) {
        activity.postTask(new QueryErrorTask(message, responseCode));
    }

    static void postPurchaseCompleted(String sku, String orderId, String payload) {
        activity.postTask(new PurchaseCompletedTask(sku, orderId, payload));
    }

    static void dispatchHistoryRecord(PurchaseHistoryRecord record) {
        activity.postTask(new PurchaseHistoryTask(record));
    }

    /**
     * Native methods get their bodies through JNI; calling one before the native library registers
     * it throws UnsatisfiedLinkError.
     */
    static native void compilerOvRou(int responseCode, String message);

    static native void handlerRaise(String sku, String orderId, String payload);

    static native void characterPlatform(int responseCode, String message);

    /**
     * Takes the purchase JSON and signature along with the same SKU, order id and payload fields
     * that postPurchaseCompleted carries.
     */
    static native void inneGetterInt(String json, String signature, String sku, String orderId, String payload);

    static native void ifHyFirmware(int responseCode, String message);

    static native void concurrentReco(int responseCode, String message);

    static native void recoCommunication(int responseCode, String message);

    /**
     * Takes the product fields that make up a SKU detail: id, price, title and description.
     */
    static native void overflowOb(String sku, String price, String title, String description);

    static native void operationTagCo();

    static native void heCompilerSc(int responseCode, String message);

    static native void registerDestructorRecord();

    static native void entityRel();
}
