/*
 * Dialog click listener whose onClick does nothing; showErrorDialog attaches it to its button.
 */
package pelraVia.contEntity.attPriority;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
