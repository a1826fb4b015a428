/*
 * Shows short and long toasts and an exit confirmation dialog. The overloads without a context
 * toast on the current top activity from ActivityStack and swallow any exception. The dialog
 * cannot be cancelled; its negative button only dismisses it, and its positive button calls
 * ActivityStack.exitApp. The shared instance comes from DialogUtilsHolder.
 */
package pelraVia.invokePreLevel.base.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.widget.Toast;

import app.res.Decryptor;

/**
 * 
 * DialogUtils(对话框工具类，单例模式).
 */
public class DialogUtils {
    /**
     * 
     * getInstance(获取 DialogUtils 实例 ,静态工厂方法).
     * 
     * @return DialogUtils instance
     */
    public static DialogUtils getInstance() {
        return DialogUtilsHolder.INSTANCE;
    }

    /**
     * 
     * showShortToast(显示短时间的Toast提示信息).
     */
    public static void showShortToast(final String string) {
        // If the activity lookup or the toast throws, the message is dropped without notice.
        try {
            Activity activity = ActivityStack.getInstance().currentActivity();
            showShortToast(activity, string);
        } catch (Exception e) {
            // DO NOTHING
        }
    }

    /**
     * 
     * showShortToast(显示短时间的Toast提示信息).
     */
    public static void showShortToast(final Context context, final String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * 
     * showLongToast(显示长时间的Toast提示信息).
     */
    public static void showLongToast(final String string) {
        try {
            Activity activity = ActivityStack.getInstance().currentActivity();
            showLongToast(activity, string);
        } catch (Exception e) {
            // DO NOTHING
        }
    }

    /**
     * 
     * showLongToast(显示长时间的Toast提示信息).
     */
    public static void showLongToast(final Context context, final String string) {
        Toast.makeText(context, string, Toast.LENGTH_LONG).show();
    }

    /**
     * 
     * showExitDialog(退出确认框).
     */
    public void showExitDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(context.getApplicationInfo().icon);
        // The icon and title come from the application info, so the dialog shows the app's own
        // launcher icon and label.
        builder.setTitle(context.getApplicationInfo().labelRes);
        builder.setMessage(Decryptor.decryptSeedFirst((byte) 95, new byte[] {}, new byte[] {}));
        // Back presses and outside touches do not close it, so the user must pick one of the two
        // buttons.
        builder.setCancelable(false);
        OnClickListener dismissClickListener = new DismissClickListener(this);
        builder.setNegativeButton(Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 95), dismissClickListener);
        OnClickListener exitClickListener = new ExitClickListener(this, context);
        builder.setPositiveButton(Decryptor.decryptWithKey(new byte[] {}, new byte[] {}, (byte) 95), exitClickListener);
        // The created dialog is discarded; show builds and displays a dialog of its own.
        builder.create();
        builder.show();
    }

    /**
     * 
     * 仅由DialogUtilsHolder实例化.
     */
    DialogUtils() {

    }

}
