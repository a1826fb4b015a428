/*
 * Runnable for one billing purchase history record; if the record lists at least one product, it
 * logs the first product and passes the record's JSON, signature, first product, an empty string
 * and developer payload to atomMethod.inneGetterInt.
 */
package pelraVia.invokePreLevel.endRaServer;

import com.android.billingclient.api.PurchaseHistoryRecord;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

class PurchaseHistoryTask  implements Runnable {

    final PurchaseHistoryRecord record;

    PurchaseHistoryTask(PurchaseHistoryRecord record) {
        this.record = record;
    }

    @Override
    public void run() {

        if (record.getProducts().size() > 0) {
            Logger.error(atomMethod.getTag(), Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) -20) + record.getProducts().get(0));
            atomMethod.inneGetterInt(record.getOriginalJson(), record.getSignature(), record.getProducts().get(0), "", record.getDeveloperPayload());
        }
    }
}
