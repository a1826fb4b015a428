/*
 * Receives Google Play Billing callbacks through BillingListener and passes them on to the shared
 * atomMethod state, the distSplitterEv it was built with, and the BillingManager purchase cache.
 * onSetupFinished marks atomMethod initialized, queues SetupFinishedTask and publishes the
 * activity, and onError checks that activity before posting any error. The purchase callbacks
 * share a cache keyed by product id: isPurchaseValid stores a receipt there for one product type,
 * and onPurchaseProcessed removes the entry after posting completion. Most callbacks also write a
 * timestamped log line assembled from decoded labels.
 */
package pelraVia.invokePreLevel.endRaServer;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import app.res.Decryptor;

import pelraVia.contEntity.impoDataDisk.returnProfilerBackward;
import pelraVia.invokePreLevel.billing.BillingEvent;
import pelraVia.invokePreLevel.billing.BillingListener;
import pelraVia.invokePreLevel.billing.BillingManager;
import pelraVia.invokePreLevel.util.log.EventLog;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.usage.tracker.UsageTracker;

import cydaNo.binRoutineRang.memberwiseCover.distSplitterEv;

class BillingPurchaseHandler extends BillingListener {
    /**
     * Set once in the constructor. It runs SetupFinishedTask and PurchaseStateHandler through
     * execute, is passed to queryProduct, and becomes atomMethod.activity when setup finishes.
     */
    distSplitterEv splitter;

    public BillingPurchaseHandler(distSplitterEv activity) {
        splitter = activity;
    }

    /**
     * 结算状态描述
     */
    private String purchaseStateName(int purchaseState) {
        // Turns a purchase state code into a readable label for the shouldSkipPurchase log. The
        // default branch covers any code outside the three known constants.
        switch (purchaseState) {
            case Purchase.PurchaseState.UNSPECIFIED_STATE:
                return Decryptor.decryptSeedFirst((byte) 108,
                        new byte[]{},
                        new byte[]{});
            case Purchase.PurchaseState.PURCHASED:
                return Decryptor.decryptSeedFirst((byte) 108,
                        new byte[]{},
                        new byte[]{});
            case Purchase.PurchaseState.PENDING:
                return Decryptor.decryptSeedFirst((byte) 108,
                        new byte[]{},
                        new byte[]{});
            default:
                return Decryptor.decryptWithKey(new byte[]{},
                        new byte[]{}, (byte) 108);
        }
    }

    @Override
    public void onBillingEvent(@NonNull BillingEvent event, boolean isSelfEvent) {

        atomMethod.logTimestamped(Decryptor.decryptSeedFirst((byte) 108,
                new byte[]{},
                new byte[]{}) + event.name());
    }

    @Override
    public void onSetupFinished(boolean isSelfEvent) {

        atomMethod.logTimestamped(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 108,
                new byte[]{}));
        // The flag is set before SetupFinishedTask is queued. The activity is assigned right
        // after, and onError relies on it: until this runs, errors reaching onError are only
        // logged.
        atomMethod.initialized = true;
        splitter.execute(new SetupFinishedTask(this));
        atomMethod.activity = splitter;
    }

    @Override
    public void onPurchaseUpdated(Purchase purchase, boolean isSelfEvent) {

        // Each product in a multi-product purchase gets its own records and its own
        // postPurchaseCompleted call, all with the same order id and payload. For example, a
        // purchase with two products posts completion twice.
        for (String productId : purchase.getProducts()) {
            returnProfilerBackward.roReflectionInf(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 108), productId);
            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) 108,
                    new byte[]{},
                    new byte[]{}), purchase.getOrderId());
            atomMethod.logTimestamped(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 108,
                    new byte[]{}));
            atomMethod.postPurchaseCompleted(productId, purchase.getOrderId(), purchase.getDeveloperPayload());
        }
    }

    @Override
    public void onPurchaseProcessed(Purchase purchase, @NonNull String purchaseToken, boolean isSelfEvent) {

        atomMethod.logTimestamped(Decryptor.decryptSeedFirst((byte) 108,
                new byte[]{},
                new byte[]{}) + purchaseToken);
        // Same per-product completion as onPurchaseUpdated. After posting, the product's cache
        // entry is dropped.
        for (String productId : purchase.getProducts()) {
            returnProfilerBackward.roReflectionInf(Decryptor.decryptWithKey(new byte[]{},
                    new byte[]{}, (byte) 108), productId);
            returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 108,
                    new byte[]{}), purchase.getOrderId());
            atomMethod.postPurchaseCompleted(productId, purchase.getOrderId(), purchase.getDeveloperPayload());
            // Reads, edits and saves the whole cache once per product. If productId was never
            // cached, remove leaves the map unchanged and the same map is saved back.
            Map map = BillingManager.getPurchaseCache();
            map.remove(productId);
            BillingManager.savePurchaseCache(map);
        }
    }

    @Override
    public boolean shouldSkipPurchase(@NonNull String productType, @NonNull Purchase purchase, boolean isSelfEvent) {
        // A null purchase is logged and reported as skipped by returning true.
        if (purchase == null) {
            atomMethod.logTimestamped(Decryptor.decryptSeedFirst((byte) 108,
                    new byte[]{},
                    new byte[]{}));
            return true;
        }

        // Builds a one-line summary joined by decoded separators: the product type, the product
        // list and the readable state name. It is only used for logging.
        StringBuffer sb = new StringBuffer()
                .append(Decryptor.decryptSeedFirst((byte) 108,
                new byte[]{}, new byte[]{}) + productType
                + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 108,
                new byte[]{}) + purchase.getProducts().toString()
                + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 108,
                new byte[]{})
                + purchaseStateName(purchase.getPurchaseState()) + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 108,
                new byte[]{}));
        // For example, products [x, y] with x in trackedItems give false, so the purchase is
        // processed. Products [y, x] give true because only the first entry is checked. An empty
        // list gives true because the size test short-circuits before get(0).
        atomMethod.logTimestamped(Decryptor.decryptSeedFirst((byte) 108, new byte[]{},
                new byte[]{}) + sb.toString());

        // false only when the first product is one of the tracked products
        return !(purchase.getProducts().size() > 0
                && atomMethod.trackedItems.contains(purchase.getProducts().get(0)));
    }

    @Override
    public void onPurchaseVerified(Purchase purchase) {
        atomMethod.logTimestamped(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 108)
                + purchase.getOriginalJson());
        // Logs the raw purchase JSON first, then hands the whole Purchase to
        // atomMethod.dispatchPurchase.
        atomMethod.dispatchPurchase(purchase);
    }

    @Override
    public void onPurchaseHistory(@NonNull List<PurchaseHistoryRecord> purchase) {
        // A null history list is logged and ignored. Otherwise only the record count is logged and
        // no record is forwarded.
        if (purchase == null) {
            atomMethod.logTimestamped(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 108, new byte[]{}));
            return;
        }
        atomMethod.logTimestamped(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 108)
                + purchase.size());
    }

    @Override
    public void onRefresh() {
        atomMethod.logTimestamped(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 108,
                new byte[]{}));
    }

    @Override
    public void onSkuDetails(@NonNull String productType, @NonNull List<SkuDetails> skuDetailsList, boolean isSelfEvent) {
        // Details triggered by other listeners are ignored, so postSkuDetails only fires for this
        // handler's own queries.
        if (!isSelfEvent) {
            return;
        }
        // A null list is logged, and nothing is posted.
        if (skuDetailsList == null) {
            atomMethod.logTimestamped(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 108,
                    new byte[]{}));
            return;
        }
        StringBuffer sb = new StringBuffer();
        atomMethod.logTimestamped(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 108, new byte[]{}) + skuDetailsList.size());
        atomMethod.logTimestamped(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 108, new byte[]{}) + skuDetailsList.toString());

        sb.append(Decryptor.decryptSeedFirst((byte) 108,
                new byte[]{}, new byte[]{}) + productType
                + Decryptor.decryptSeedFirst((byte) 108, new byte[]{}, new byte[]{}));
        // Each SkuDetails is formatted with its sku and price and posted individually. A newline
        // goes between entries but not after the last one, so three entries give two newlines.
        for (int i = 0; i < skuDetailsList.size(); i++) {
            SkuDetails skuDetails = skuDetailsList.get(i);
            sb.append(String.format(Locale.getDefault(), Decryptor.decryptWithKey(new byte[]{},
                    new byte[]{}, (byte) 108), skuDetails.getSku(), skuDetails.getPrice()));
            if (i != skuDetailsList.size() - 1) {
                sb.append("\n");
            }

            atomMethod.postSkuDetails(skuDetails);
        }
        atomMethod.logTimestamped(Decryptor.decryptSeedFirst((byte) 108,
                new byte[]{},
                new byte[]{}) + sb.toString());
    }

    @Override
    public boolean isPurchaseValid(@NonNull Purchase purchase, boolean logOn) {
        StringBuffer sb = new StringBuffer();
        // A purchase with no products is reported as error -1. The method still returns true.
        if (purchase.getProducts().size() == 0) {
            atomMethod.postPurchaseError(-1, Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 108));
        } else {
            // Only the first product drives validation. out_trade_no is the product type that
            // billingClient resolves for that product, and the branches below compare against it.
            String out_trade_no = atomMethod.billingClient.resolveProductType(purchase.getProducts().get(0));
            String receipt = purchase.getOriginalJson();
            String signature = purchase.getSignature();
            String productId = purchase.getProducts().get(0);
            // Only PURCHASED and PENDING purchases continue. Any other state, such as
            // UNSPECIFIED_STATE, falls to the else branch.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    || purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                sb.append(Decryptor.decryptSeedFirst((byte) 108, new byte[]{},
                        new byte[]{}));

                UsageTracker.getInstance().recordEvent(productId);

                EventLog.info(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 108,
                        new byte[]{}) + out_trade_no + Decryptor.decryptWithKey(new byte[]{},
                        new byte[]{}, (byte) 108) + productId + Decryptor.decryptWithKey(new byte[]{},
                        new byte[]{}, (byte) 108) + purchase.getPurchaseToken() + Decryptor.decryptSeedFirst((byte) 108,
                        new byte[]{},
                        new byte[]{}) + purchase.getDeveloperPayload());
                EventLog.info(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[]{},
                        new byte[]{}, (byte) 108) + purchase.getOriginalJson());

                returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedFirst((byte) 108,
                        new byte[]{},
                        new byte[]{}), productId);
                returnProfilerBackward.roReflectionInf(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 108,
                        new byte[]{}), purchase.getOrderId());

                // The product query is issued for every PURCHASED or PENDING purchase before any
                // type-specific branch. The listener receives the receipt JSON and the signature
                // captured above.
                atomMethod.billingClient.queryProduct(splitter, out_trade_no, productId, new QueryProductDetailListener(this, purchase, productId, receipt, signature));
                // When the resolved type matches the decoded constant, the receipt is stored under
                // productId before PurchaseStateHandler is queued. An exception from the cache or
                // from execute is posted as error -1 with its message.
                if (Decryptor.decryptWithKey(new byte[]{},
                        new byte[]{}, (byte) 108).equals(out_trade_no)) {
                    try {
                        Map map = BillingManager.getPurchaseCache();
                        map.put(productId, receipt);
                        BillingManager.savePurchaseCache(map);
                        splitter.execute(new PurchaseStateHandler(this, purchase, productId, sb));
                    } catch (Exception e) {
                        atomMethod.postPurchaseError(-1, e.getMessage());
                        EventLog.info(atomMethod.getTag(), e.getMessage());
                    }
                } else if (Decryptor.decryptWithKey(new byte[]{},
                        new byte[]{}, (byte) 108).equals(out_trade_no) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // Logs the branch and records the product and order id. It then asks
                    // billingClient for a token for atomMethod.accountName, and
                    // PurchaseTokenCallback receives the product, the purchase and the receipt.
                    EventLog.info(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[]{},
                            new byte[]{}, (byte) 108));
                    returnProfilerBackward.roReflectionInf(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 108), productId);
                    returnProfilerBackward.roReflectionInf(Decryptor.decryptWithKey(new byte[]{},
                            new byte[]{}, (byte) 108),
                            purchase.getOrderId());
                    try {
                        if (atomMethod.billingClient != null)
                            atomMethod.billingClient.requestToken(atomMethod.accountName, new PurchaseTokenCallback(this, productId, purchase, receipt));
                        else
                            atomMethod.postPurchaseError(-1, Decryptor.decryptSeedMiddle(new byte[]{},
                                    (byte) 108, new byte[]{}));
                    } catch (Exception e) {
                        // Failures while requesting the token are reported the same way as cache
                        // failures: error -1 plus the exception message, also written to EventLog.
                        atomMethod.postPurchaseError(-1, e.getMessage());
                        EventLog.info(atomMethod.getTag(), e.getMessage());
                    }
                }
            } else {
                sb.append(Decryptor.decryptWithKey(new byte[]{},
                        new byte[]{}, (byte) 108));
                // The purchase state itself is used as the error code. For example,
                // UNSPECIFIED_STATE is posted with that state's integer value.
                atomMethod.postPurchaseError(purchase.getPurchaseState(),
                        Decryptor.decryptSeedFirst((byte) 108,
                        new byte[]{},
                        new byte[]{}));
            }
            // Whichever branch ran, the first product id is formatted onto the summary and the
            // whole line is logged.
            sb.append(String.format(Locale.getDefault(), Decryptor.decryptWithKey(new byte[]{},
                    new byte[]{}, (byte) 108), purchase.getProducts().get(0)));
            atomMethod.logTimestamped(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 108) + sb.toString());
        }
        // Always returns true, including after posting an error, so callers cannot tell success
        // from failure by the return value.
        return true;
    }

    @Override
    public void onError(@NonNull BillingEvent event, BillingResult br, boolean isSelfEvent, String productType) {

        // Every error is logged first with the event name, response code, debug message and
        // product type, even if the activity check below then stops.
        atomMethod.logTimestamped(Decryptor.decryptSeedFirst((byte) 108,
                        new byte[]{},
                        new byte[]{}) + event.name() +
                Decryptor.decryptSeedFirst((byte) 108,
                        new byte[]{},
                        new byte[]{}) + br.getResponseCode() +
                Decryptor.decryptSeedFirst((byte) 108, new byte[]{},
                        new byte[]{}) + br.getDebugMessage() +
                Decryptor.decryptWithKey(new byte[]{},
                        new byte[]{}, (byte) 108) + productType);

        // Before onSetupFinished publishes atomMethod.activity, errors are only logged and nothing
        // is posted.
        if (atomMethod.activity == null) {
            EventLog.error(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) 108,
                    new byte[]{}, new byte[]{}));
            return;
        }

        // CONSUME errors go to postConsumeError. SKU_DETAILS and PURCHASE_UPDATE both go to
        // postPurchaseError with the billing response code and debug message.
        switch (event) {
            case CONSUME:
                atomMethod.postConsumeError(br.getResponseCode(), br.getDebugMessage());
                break;
            case SKU_DETAILS:
                atomMethod.postPurchaseError(br.getResponseCode(), br.getDebugMessage());
                break;
            case PURCHASE_UPDATE:
                atomMethod.postPurchaseError(br.getResponseCode(), br.getDebugMessage());
                break;
            case ACKNOWLEDGE:
                // Acknowledge failures are only written to EventLog with the product type, and no
                // error is posted.
                EventLog.error(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 108,
                        new byte[]{}) + productType);
                break;
            // Any other event has no effect beyond the log line above.
            default:
                break;
        }
    }
}
