/*
 * Meets the Formatter contract for Intent by passing each intent to ObjectFormatter.intentToString
 * and returning that text.
 */
package format;

import android.content.Intent;

import formatter.Formatter;
import util.ObjectFormatter;

public class IntentFormatter implements Formatter<Intent> {
    @Override
    public String format(Intent intent) {
        return ObjectFormatter.intentToString(intent);
    }
}
