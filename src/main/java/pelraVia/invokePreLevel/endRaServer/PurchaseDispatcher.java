/*
 * Runnable that hands one Purchase to atomMethod. It logs the first product and the raw purchase
 * JSON under atomMethod's tag. It then forwards the JSON, the signature, the first product id, the
 * order id and the developer payload to atomMethod.inneGetterInt.
 */
package pelraVia.invokePreLevel.endRaServer;

import com.android.billingclient.api.Purchase;

import java.util.List;

import app.res.Decryptor;

import app.core.util.log.DeviceLogger;

class PurchaseDispatcher implements Runnable {
	final Purchase purchase;

	PurchaseDispatcher(Purchase purchase) {
		this.purchase = purchase;
	}

	@Override
	public void run() {
		List<String> products = purchase.getProducts();
		// A purchase with an empty product list is skipped entirely, so nothing is logged or
		// forwarded.
		if (products.size() > 0) {
			DeviceLogger.info(atomMethod.getTag(), Decryptor.decryptWithKey(
					new byte[] {},
					new byte[] {},
					(byte) -20
			) + products.get(0));

			String json = purchase.getOriginalJson();
			DeviceLogger.info(atomMethod.getTag(), Decryptor.decryptSeedFirst(
					(byte) -20,
					new byte[] {},
					new byte[] {}
			) + json);

			// product id is taken from the first product
			atomMethod.inneGetterInt(json, purchase.getSignature(), products.get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
		}
	}
}
