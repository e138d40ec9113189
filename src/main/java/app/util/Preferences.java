/*
 * Keeps app settings and Gson JSON objects in one private SharedPreferences file that every caller
 * shares through static fields. getInstance must run before any other method, since it opens the
 * file they all read and write. Objects go in through putObject and come back through getObject,
 * which getCurrentUser uses for the stored user.
 */
package app.util;

import aku.travelcheck.app.models.User.UserModel;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class Preferences {

    public static SharedPreferences prefs;
    public static Preferences instance;

    public static Preferences getInstance(Context context) {
        // The file is opened only on the first call, so contexts passed on later calls are
        // ignored.
        if (prefs == null) {
            prefs = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        }
        if (instance == null) {
            instance = new Preferences();
        }
        return instance;
    }

    public static void clearAll() {
        prefs.edit().clear().commit();
    }

    /**
     * Only Boolean, String, Integer and Long values are written; any other type, or null, is
     * skipped without error.
     */
    public void putPrimitive(String key, Object value) {
        if (value instanceof Boolean) {
            prefs.edit().putBoolean(key, (Boolean) value).commit();
        } else if (value instanceof String) {
            prefs.edit().putString(key, (String) value).commit();
        } else if (value instanceof Integer) {
            prefs.edit().putInt(key, (Integer) value).commit();
        } else if (value instanceof Long) {
            prefs.edit().putLong(key, (Long) value).commit();
        }
    }

    public UserModel getCurrentUser() {
        return getObject("KEY_CURRENT_USER_MODEL", UserModel.class);
    }

    public <T> T getObject(String key, Class<T> type) {
        // An absent key gives null rather than an empty object.
        String data = prefs.getString(key, null);
        if (data == null) {
            return null;
        }
        try {
            return new Gson().fromJson(data, type);
        } catch (Exception e) {
            throw new IllegalArgumentException("Object stored with key "
                    + key + " is instance of other class");
        }
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putObject(String key, Object value) {
        // Null and the empty string are written as plain strings rather than passed to Gson.
        if (value == null || value.equals("")) {
            prefs.edit().putString(key, (String) value).commit();
        } else {
            prefs.edit().putString(key, new Gson().toJson(value)).commit();
        }
    }
}
