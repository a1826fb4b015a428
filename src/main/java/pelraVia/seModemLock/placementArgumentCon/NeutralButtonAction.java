/*
 * Runnable that, when run, calls marshalSnaDec.prepareDialog first, logs the stored button text
 * after a decoded prefix, and then sets that text as the neutral button on marshalSnaDec's
 * dialogBuilder, with a ConfirmClickListener that wraps this action.
 */
package pelraVia.seModemLock.placementArgumentCon;

import app.res.Decryptor;

import pelraVia.invokePreLevel.util.log.LogUtil;

class NeutralButtonAction implements Runnable {
    final String buttonText;

    NeutralButtonAction(String string) {
        this.buttonText = string;
    }

    @Override
    public void run() {
        marshalSnaDec.prepareDialog();
        LogUtil.log(marshalSnaDec.class.getName(), Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -104) + this.buttonText);
        marshalSnaDec.dialogBuilder.setNeutralButton(this.buttonText, new ConfirmClickListener(this));
    }
}
