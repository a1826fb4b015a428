package pelraVia.seModemLock.placementArgumentCon.a64zpadv.bundle;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.res.Decryptor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

class TypedBundle {
    static final int MODE_BOOLEAN = 5;
    static final int MODE_FLOAT = 4;
    static final int MODE_INT = 2;
    static final int MODE_LONG = 3;
    static final int MODE_SET = 6;
    static final int MODE_STRING = 1;
    static final int MODE_STRING_LIST = 6;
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

    static TypedBundle createAltType(String string) {
        return new TypedBundle().setName(string).setType(4);
    }

    static TypedBundle createDefault() {
        return new TypedBundle().setType(TYPE_DEFAULT);
    }

    static TypedBundle createTyped(String string) {
        return new TypedBundle().setName(string).setType(TYPE_STRING);
    }

    static TypedBundle createQuery(String string) {
        return new TypedBundle().setName(string).setType(TYPE_QUERY);
    }

    public int getType() {
        return this.bundle.getInt(TYPE_KEY, 0);
    }

    public TypedBundle setName(String string) {
        this.bundle.putString(NAME_KEY, string);
        return this;
    }

    public TypedBundle setType(int n) {
        this.bundle.putInt(TYPE_KEY, n);
        return this;
    }

    public TypedBundle setValue(Set<String> set) {
        this.bundle.putInt(MODE_KEY, MODE_SET);
        ArrayList arrayList = set == null ? null : new ArrayList(set);
        this.bundle.putStringArrayList(VALUE_KEY, arrayList);
        return this;
    }

    public TypedBundle setValue(int n) {
        this.bundle.putInt(MODE_KEY, MODE_INT);
        this.bundle.putInt(VALUE_KEY, n);
        return this;
    }

    public boolean getValue(boolean bl) {
        return this.bundle.getBoolean(VALUE_KEY, bl);
    }

    public long getValue(long l) {
        return this.bundle.getLong(VALUE_KEY, l);
    }

    public int getMode() {
        return this.bundle.getInt(MODE_KEY, 0);
    }

    public int getValue(int n) {
        return this.bundle.getInt(VALUE_KEY, n);
    }

    public TypedBundle setMode(int n) {
        this.bundle.putInt(MODE_KEY, n);
        return this;
    }

    public TypedBundle setValue(boolean bl) {
        this.bundle.putInt(MODE_KEY, MODE_BOOLEAN);
        this.bundle.putBoolean(VALUE_KEY, bl);
        return this;
    }

    public Set<String> getValue() {
        ArrayList<String> arrayList = this.bundle.getStringArrayList(VALUE_KEY);
        return arrayList == null ? null : new HashSet<>(arrayList);
    }

    public TypedBundle setValue(float f) {
        this.bundle.putInt(MODE_KEY, MODE_FLOAT);
        this.bundle.putFloat(VALUE_KEY, f);
        return this;
    }

    public String getName() {
        return this.bundle.getString(NAME_KEY, null);
    }

    public TypedBundle setValue(String string) {
        this.bundle.putInt(MODE_KEY, MODE_STRING);
        this.bundle.putString(VALUE_KEY, string);
        return this;
    }

    public Bundle getBundle() {
        return this.bundle;
    }

    public String getValue(String string) {
        return this.bundle.getString(VALUE_KEY, string);
    }

    public TypedBundle setValue(long l) {
        this.bundle.putInt(MODE_KEY, MODE_LONG);
        this.bundle.putLong(VALUE_KEY, l);
        return this;
    }

    public float getValue(float f) {
        return this.bundle.getFloat(VALUE_KEY, f);
    }

    public TypedBundle(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }
}
