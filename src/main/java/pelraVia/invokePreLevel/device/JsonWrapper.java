/*
 * Wraps an org.json JSONObject that is never null: an unparsable string or a null object becomes
 * an empty object. Getters use the opt methods, so a missing or mismatched key yields a default
 * such as 0, false, an empty string or NaN instead of throwing. Put methods swallow JSONException
 * and return this for chained calls. The wrapped object is shared by reference, so changes through
 * the wrapper or through getJsonObject reach the same data.
 */
package pelraVia.invokePreLevel.device;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONObject 简单封装类 可链式调用, 默认返回值有默认值, 避免空指针异常\ NullPointerException
 */
public final class JsonWrapper {

    private JSONObject jsonObject;

    public JsonWrapper() {
        jsonObject = new JSONObject();
    }

    public JsonWrapper(String jsonStr) {
        try {
            // An invalid JSON string falls back to an empty object instead of propagating
            // JSONException.
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            jsonObject = new JSONObject();
        }
    }

    public JsonWrapper(JSONObject jsonObj) {
        if (jsonObj != null) {
            jsonObject = jsonObj;
        } else {
            jsonObject = new JSONObject();
        }
    }

    public void setJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.jsonObject = jsonObject;
        } else {
            this.jsonObject = new JSONObject();
        }
    }

    public int getInt(String key) {
        return jsonObject.optInt(key);
    }

    public int getInt(String key, int defvalue) {
        return jsonObject.optInt(key, defvalue);
    }

    public JsonWrapper putInt(String key, int value) {
        try {
            // A JSONException, for example from a null key, is swallowed and the object is left
            // unchanged.
            jsonObject.put(key, value);
        } catch (JSONException e) {
        }
        return this;
    }

    public boolean getBoolean(String key) {
        return jsonObject.optBoolean(key);
    }

    public JsonWrapper putBoolean(String key, boolean value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
        }
        return this;
    }

    public boolean getBoolean(String key, boolean defvalue) {
        return jsonObject.optBoolean(key, defvalue);
    }

    public long getLong(String key) {
        return jsonObject.optLong(key);
    }


    public JsonWrapper getObject(String key) {
        // Never returns null: a missing key gives a wrapper around a new empty object that is not
        // attached to this one, so puts on it are lost.
        return new JsonWrapper(jsonObject.optJSONObject(key));
    }

    public int length() {
        return jsonObject.length();
    }

    public long getLong(String key, int defvalue) {
        // The int default is widened to long.
        return jsonObject.optLong(key, defvalue);
    }

    public JsonWrapper putLong(String key, long value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
        }
        return this;
    }

    public Object remove(String name) {
        return jsonObject.remove(name);
    }

    public Iterator<String> keys() {
        return jsonObject.keys();
    }

    public JSONArray getJsonArray(String key) {
        // Unlike getObject, this returns null when the key is missing or not an array.
        return jsonObject.optJSONArray(key);
    }

    public String getString(String key) {
        return jsonObject.optString(key);
    }

    public String getString(String key, String defvalue) {
        return jsonObject.optString(key, defvalue);
    }

    public boolean isEmpty() {
        return jsonObject.length() == 0;
    }

    @Override
    public String toString() {
        return jsonObject.toString();
    }

    public JSONObject getJsonObject(String key) {
        return jsonObject.optJSONObject(key);
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public Object opt(String name) {
        return jsonObject.opt(name);
    }

    public double getDouble(String key) {
        // A missing or non-numeric value yields NaN.
        return jsonObject.optDouble(key);
    }

    public boolean has(String key) {
        return jsonObject.has(key);
    }

    public double getDouble(String key, double defvalue) {
        return jsonObject.optDouble(key, defvalue);
    }

    public JsonWrapper putDouble(String key, double value) {
        try {
            // NaN and infinite values are rejected with JSONException, which is swallowed, leaving
            // the key unchanged.
            jsonObject.put(key, value);
        } catch (JSONException e) {

        }
        return this;
    }

    public JsonWrapper putOpt(String name, Object value) {
        try {
            // putOpt does nothing when the name or value is null.
            jsonObject.putOpt(name, value);
        } catch (JSONException e) {

        }
        return this;
    }


}
