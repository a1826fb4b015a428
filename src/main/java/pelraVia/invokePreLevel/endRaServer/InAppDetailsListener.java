/*
 * Receives the outcome of the details query for the in-app product list and records in
 * atomMethod.inAppDetailsLoaded whether it succeeded. Each of the three callbacks counts
 * setupLatch down exactly once, so a thread waiting on that latch resumes whatever the outcome. On
 * success, each product's details are also passed on through postSkuDetails, and one formatted
 * line per product is logged.
 */
package pelraVia.invokePreLevel.endRaServer;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import app.res.Decryptor;

import pelraVia.invokePreLevel.billing.BillingEvent;
import pelraVia.invokePreLevel.billing.BillingListener;
import pelraVia.invokePreLevel.util.log.LogUtil;

import java.util.List;
import java.util.Locale;

class InAppDetailsListener extends BillingListener {
  @Override
  public void onBillingEvent(@NonNull BillingEvent code, boolean secondState) {
    atomMethod.logTimestamped(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -20, new byte[]{}) + code.name());
    // A billing event instead of details means the list counts as not loaded.
    atomMethod.inAppDetailsLoaded = false;
    atomMethod.setupLatch.countDown();
  }

  @Override
  public void onSkuDetails(
      @NonNull String productId, @NonNull List<SkuDetails> skus, boolean activeState) {
    // A null list still counts the latch down below, but leaves inAppDetailsLoaded as it was.
    if (skus == null) {
      atomMethod.logTimestamped(Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -20, new byte[]{}));
    } else {
      StringBuffer dataBuffer = new StringBuffer();
      atomMethod.logTimestamped(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -20) + skus.size());
      atomMethod.logTimestamped(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -20) + skus.toString());
      dataBuffer.append(
          Decryptor
              .decryptSeedMiddle(new byte[]{}, (byte) -20, new byte[]{}) + productId + Decryptor.decryptSeedMiddle(new byte[]{}, (byte) -20, new byte[]{}));
      for (int i = 0; i < skus.size(); i++) {
        SkuDetails sku = skus.get(i);
        dataBuffer.append(
            String.format(Locale.getDefault(), Decryptor.decryptSeedFirst((byte) -20, new byte[]{}, new byte[]{}), sku.getSku(), sku.getPrice()));
        // Lines are joined with newlines and none follows the last one, so three products give two
        // separators.
        if (i != (skus.size() - 1)) {
          dataBuffer.append("\n");
        }
        atomMethod.postSkuDetails(sku);
      }
      atomMethod.logTimestamped(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -20) + dataBuffer.toString());
      atomMethod.inAppDetailsLoaded = true;
    }
    atomMethod.setupLatch.countDown();
  }

  @Override
  public void onError(
      @NonNull BillingEvent code,
      BillingResult billingResult,
      boolean activeStatus,
      String statusMessage) {

    atomMethod.inAppDetailsLoaded = false;
    LogUtil.log(
        atomMethod.getTag(),
        Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -20) + statusMessage);
    // The failing result is kept in the shared lastResult so it can be read after this callback.
    atomMethod.lastResult = billingResult;
    atomMethod.setupLatch.countDown();
  }
}
