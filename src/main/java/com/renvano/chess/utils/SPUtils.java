/*
 * A singleton facade over utilcode's default SharedPreferences store, so app code and tests read
 * and write the same file through one set of typed getters and setters.
 */
package com.renvano.chess.utils;

/**
 * The app's settings store: the default store of utilcode's SPUtils (the one InitUmConfig writes).
 * Missing keys answer "" , -1 or false unless the caller gives a default.
 */
public class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The store is fetched on every call instead of being cached, so this class holds no state
     * besides INSTANCE.
     */
    private static com.blankj.utilcode.util.SPUtils sp() {
        return com.blankj.utilcode.util.SPUtils.getInstance();
    }

    public void put(String key, String value) {
        sp().put(key, value);
    }

    public void put(String key, int value) {
        sp().put(key, value);
    }

    public void put(String key, boolean value) {
        sp().put(key, value);
    }

    /**
     * The one-argument getters fix their defaults here ("" for strings, -1 for ints, false for
     * booleans), so a stored -1 or false cannot be told apart from a missing key.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
