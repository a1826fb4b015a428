package pelraVia.seModemLock.placementArgumentCon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.log.Logger;

public class marshalSnaDec {
    static boolean needsDialog = true;
    static AlertDialog.Builder dialogBuilder;
    static View inputView;
    static int pendingValue;

    static public void classRout(boolean flag) {
        if (true == flag) {
            Logger.info(marshalSnaDec.class.getName(), Decryptor.decryptSeedFirst((byte) 61, new byte[]{}, new byte[]{}) + flag);
            inputView = null;
            showDialog();
        }
    }

    static void prepareDialog() {
        createDialog();
    }

    static public void compileEf(int paramInt) {
        HostFacade.queueTask(new IndexAssignTask(paramInt));
    }

    static private void showDialog() {
        Activity activity = HostFacade.requireActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new EditTextInitializer());
    }

    static public void hySym(String message) {
        Activity activity = HostFacade.requireActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new DialogTitleRunnable(message));
    }

    /**
     * Gets the text entered in the input view.
     *
     * @return The input text, or an empty string if there is no input view.
     */
    public static String itemParameter() {
        String text = "";
        if (null != inputView) {
            text = ((EditText) inputView).getText().toString();
            Logger.info(marshalSnaDec.class.getName(), Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 61, new byte[]{}) + text);
        }
        return text;
    }

    @SuppressLint("NamingConventionWarning")
    static native void opaqPixe(int first, int second);

    static void postPair(int pairX, int pairY) {
        Logger.info(marshalSnaDec.class.getName(), Decryptor.decryptSeedFirst((byte) 61, new byte[]{}, new byte[]{}) + pairX + Decryptor.decryptSeedFirst((byte) 61, new byte[]{}, new byte[]{}) + pairY);
        HostFacade.queueTask(new DialogChoiceTask(pairX, pairY));
    }

    public static void performanceFrameworkPrimitive() {
        Activity activity = HostFacade.requireActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new UiRefreshTask());
    }

    static public void platformTa(String message) {
        Activity activity = HostFacade.requireActivity();
        if (activity == null)
            return;
        if (null == inputView) {
            showDialog();
        }
        activity.runOnUiThread(new SetTextTask(message));
    }

    static public void preprocessorConcreteFile(String message) {
        Activity activity = HostFacade.requireActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new NeutralButtonAction(message));
    }

    static public void priSpeSch(String message) {
        Activity activity = HostFacade.requireActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new UiMessageTask(message));
    }

    static public void staDocument(String message) {
        Activity activity = HostFacade.requireActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new NegativeDialogTask(message));
    }

    static public void syntaxSetterBrac(String message) {
        Activity activity = HostFacade.requireActivity();
        if (activity == null)
            return;
        activity.runOnUiThread(new PositiveDialogTask(message));
    }

    // Builds the dialog builder only once.
    private static void createDialog() {
        if (!needsDialog)
            return;
        Logger.info(marshalSnaDec.class.getName(), Decryptor.decryptSeedFirst((byte) 61, new byte[]{}, new byte[]{}));
        dialogBuilder = new AlertDialog.Builder(HostFacade.requireActivity());
        needsDialog = false;
        dialogBuilder.setCancelable(false);
    }
}
