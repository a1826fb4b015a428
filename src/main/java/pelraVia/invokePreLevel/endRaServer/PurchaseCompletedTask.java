/*
 * Reports a finished purchase: the product, order id and payload are logged and passed to
 * atomMethod.handlerRaise, with one info line before the call and one after it.
 */
package pelraVia.invokePreLevel.endRaServer;

import android.text.TextUtils;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

class PurchaseCompletedTask implements Runnable {
    final String sku;
    final String orderId;
    final String payload;

    PurchaseCompletedTask(String sku, String orderId, String payload) {
        this.sku = sku;
        this.orderId = orderId;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Null and empty values both become an empty string, so handlerRaise never receives null;
        // for example, a null orderId is passed on as "".
        String skuText = TextUtils.isEmpty(sku) ? "" : sku;
        String orderIdText = TextUtils.isEmpty(orderId) ? "" : orderId;
        String payloadText = TextUtils.isEmpty(payload) ? "" : payload;

        LogUtil.info(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 46, new byte[]{}));
        LogUtil.debug(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 46, new byte[]{}) + skuText);
        LogUtil.debug(atomMethod.getTag(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 46, new byte[]{}) + orderIdText);
        LogUtil.debug(atomMethod.getTag(), Decryptor.decryptSeedFirst((byte) 46, new byte[]{}, new byte[]{}) + payloadText);
        atomMethod.handlerRaise(skuText, orderIdText, payloadText);
        // Written only if handlerRaise returns without throwing.
        LogUtil.info(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 46));
    }
}
