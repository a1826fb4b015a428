/*
 * Wraps an Android Bundle as a small typed record that holds a name, a type number, a mode number
 * and one value, each under a key string decoded once in the static block. The factories build a
 * fresh Bundle and set the type, plus the name for all but createDefault. Each setValue overload
 * writes its value under the one shared value key and records the kind it wrote under the mode
 * key. A reader calls getMode to learn the kind and then the matching getValue, because the
 * getters read the same key without checking the mode.
 */
package pelraVia.seModemLock.placementArgumentCon.a64zpadv.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.res.Decryptor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

class TypedBundle {
    /**
     * Mode numbers that the setValue overloads store under MODE_KEY to record which kind of value
     * the bundle holds.
     */
    static final int MODE_BOOLEAN = 5;
    static final int MODE_FLOAT = 4;
    static final int MODE_INT = 2;
    static final int MODE_LONG = 3;
    static final int MODE_SET = 6;
    static final int MODE_STRING = 1;
    static final int MODE_STRING_LIST = 6;
    /**
     * Bundle keys decoded once when the class loads and shared by every instance.
     */
    static final String MODE_KEY;
    static final String NAME_KEY;
    static final String TYPE_KEY;
    static final String VALUE_KEY;
    static final int TYPE_ALT = 5;
    static final int TYPE_DEFAULT = 3;
    static final int TYPE_FLOAT = 4;
    static final int TYPE_QUERY = 2;
    static final int TYPE_STRING = 1;
    static {
        NAME_KEY = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 127);
        VALUE_KEY = Decryptor.decryptSeedMiddle(new byte[]{}, (byte) 127, new byte[]{});
        MODE_KEY = Decryptor.decryptWithKey(new byte[]{}, new byte[]{}, (byte) 127);
        TYPE_KEY = Decryptor.decryptSeedFirst((byte) 127, new byte[]{}, new byte[]{});
    }

    @NonNull
    private Bundle bundle;

    private TypedBundle() {
        this.bundle = new Bundle();
    }

    static TypedBundle createAltType(String name) {
        return new TypedBundle().setName(name).setType(4);
    }

    static TypedBundle createDefault() {
        return new TypedBundle().setType(TYPE_DEFAULT);
    }

    static TypedBundle createTyped(String name) {
        return new TypedBundle().setName(name).setType(TYPE_STRING);
    }

    static TypedBundle createQuery(String name) {
        return new TypedBundle().setName(name).setType(TYPE_QUERY);
    }

    public int getType() {
        // Returns 0 when no type has been set, a number that none of the type constants use.
        return this.bundle.getInt(TYPE_KEY, 0);
    }

    public TypedBundle setName(String name) {
        this.bundle.putString(NAME_KEY, name);
        return this;
    }

    public TypedBundle setType(int type) {
        this.bundle.putInt(TYPE_KEY, type);
        return this;
    }

    public TypedBundle setValue(Set<String> set) {
        this.bundle.putInt(MODE_KEY, MODE_SET);
        // The set is copied into an ArrayList because a Bundle stores string lists, not sets; a
        // null set is stored as a null entry.
        ArrayList arrayList = set == null ? null : new ArrayList(set);
        this.bundle.putStringArrayList(VALUE_KEY, arrayList);
        return this;
    }

    public TypedBundle setValue(int value) {
        this.bundle.putInt(MODE_KEY, MODE_INT);
        this.bundle.putInt(VALUE_KEY, value);
        return this;
    }

    /**
     * Bundle.getBoolean returns the default when the key is missing or holds another type, so a
     * value written by a different overload reads back as the default.
     */
    public boolean getValue(boolean defaultValue) {
        return this.bundle.getBoolean(VALUE_KEY, defaultValue);
    }

    public long getValue(long defaultValue) {
        return this.bundle.getLong(VALUE_KEY, defaultValue);
    }

    public int getMode() {
        return this.bundle.getInt(MODE_KEY, 0);
    }

    public int getValue(int defaultValue) {
        return this.bundle.getInt(VALUE_KEY, defaultValue);
    }

    public TypedBundle setMode(int mode) {
        this.bundle.putInt(MODE_KEY, mode);
        return this;
    }

    public TypedBundle setValue(boolean value) {
        this.bundle.putInt(MODE_KEY, MODE_BOOLEAN);
        this.bundle.putBoolean(VALUE_KEY, value);
        return this;
    }

    public Set<String> getValue() {
        // Rebuilds a HashSet from the stored list, so duplicates collapse and order is lost; a
        // missing entry gives null.
        ArrayList<String> arrayList = this.bundle.getStringArrayList(VALUE_KEY);
        return arrayList == null ? null : new HashSet<>(arrayList);
    }

    public TypedBundle setValue(float value) {
        this.bundle.putInt(MODE_KEY, MODE_FLOAT);
        this.bundle.putFloat(VALUE_KEY, value);
        return this;
    }

    public String getName() {
        // Returns null when no name was set, as with createDefault.
        return this.bundle.getString(NAME_KEY, null);
    }

    public TypedBundle setValue(String value) {
        this.bundle.putInt(MODE_KEY, MODE_STRING);
        this.bundle.putString(VALUE_KEY, value);
        return this;
    }

    public Bundle getBundle() {
        return this.bundle;
    }

    public String getValue(String defaultValue) {
        return this.bundle.getString(VALUE_KEY, defaultValue);
    }

    public TypedBundle setValue(long value) {
        this.bundle.putInt(MODE_KEY, MODE_LONG);
        this.bundle.putLong(VALUE_KEY, value);
        return this;
    }

    public float getValue(float defaultValue) {
        return this.bundle.getFloat(VALUE_KEY, defaultValue);
    }

    public TypedBundle(@NonNull Bundle bundle) {
        // Keeps the given Bundle itself rather than a copy, so later setters also change the
        // caller's Bundle.
        this.bundle = bundle;
    }
}
