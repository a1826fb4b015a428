/*
 * Runnable that puts its text on the system clipboard as a plain-text clip, reaching the
 * ClipboardManager through the current activity from forwPla; the service name and the clip label
 * both come from Decryptor.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.res.Decryptor;

class ClipboardCopyTask implements Runnable {
    final String text;
    ClipboardCopyTask(String str) {
        text = str;
    }

    @Override
    public void run() {
        ((ClipboardManager) forwPla.getCurrentActivity().getSystemService(Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) -44))).setPrimaryClip(ClipData.newPlainText(Decryptor.decryptSeedFirst((byte) -44, new byte[]{}, new byte[]{}), text));
    }
}
