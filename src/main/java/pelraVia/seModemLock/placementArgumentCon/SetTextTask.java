/*
 * When run, writes the stored text into marshalSnaDec.inputView, which must be an EditText or the
 * cast throws.
 */
package pelraVia.seModemLock.placementArgumentCon;

import android.widget.EditText;

class SetTextTask implements Runnable {
    final String text;

    SetTextTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        ((EditText) marshalSnaDec.inputView).setText(text);
    }
}
