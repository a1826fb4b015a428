/*
 * Pretty-prints JSON text with four-space indentation, picking object or array parsing from the
 * first character. On blank, unrecognised or unparsable input it logs a warning through
 * InternalLogger. It then returns an empty string or the input unchanged.
 */
package json;

import app.logging.internal.platform.InternalLogger;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonFormatter implements StringFormatter {

    private static final int INDENT = 4;

    @Override
    public String format(String json) {
        // Null input and whitespace-only input both return an empty string, so null never reaches
        // the parser.
        if (json == null || json.trim().length() == 0) {
            InternalLogger.getInstance().warn("JSON empty.");
            return "";
        }
        try {
            // The check looks at the untrimmed text. An input such as " {}" therefore skips both
            // branches, logs a warning and comes back exactly as given.
            if (json.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(json);
                return jsonObject.toString(INDENT);
            } else if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);
                return jsonArray.toString(INDENT);
            } else {
                InternalLogger.getInstance().warn("JSON should start with { or [");
            }
        } catch (Exception e) {
            // Any parse failure is logged and falls through to return the original text, so
            // callers never receive a JSON exception.
            InternalLogger.getInstance().warn(e.getMessage());
        }
        return json;
    }
}
