package format;

import android.content.Intent;

import util.ObjectFormatter;

public class IntentFormatter implements Formatter2<Intent> {
    @Override
    public String format(Intent intent) {
        return ObjectFormatter.intentToString(intent);
    }
}
