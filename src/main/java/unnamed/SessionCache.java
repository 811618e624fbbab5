package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.google.gson.Gson;

/**
 * Key-value store kept in one SharedPreferences file. Objects are saved as JSON under their class
 * name; booleans and strings under the key given.
 */
public class SessionCache {
    private static SessionCache instance;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private SessionCache(String prefsName) {
        prefs = ContextHolder.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Needs ContextHolder to be initialised first.
     */
    public static void init(String prefsName) {
        instance = new SessionCache(prefsName);
    }

    public static SessionCache getInstance() {
        return instance;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, gson.toJson(value));
        }
        editor.apply();
    }

    /**
     * Stores the object under its class name; null is ignored.
     */
    public void put(Object object) {
        if (object != null) {
            put(object.getClass().getName(), gson.toJson(object));
        }
    }

    /**
     * Returns the stored value of the default's type, or the default when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        return (T) prefs.getAll().get(key);
    }

    /**
     * The object stored by put(Object), or null.
     */
    public <T> T get(Class<T> clazz) {
        String json = prefs.getString(clazz.getName(), null);
        return json == null ? null : gson.fromJson(json, clazz);
    }

    public <T> T getObject(Class<T> clazz) {
        return get(clazz);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public void remove(Class<?> clazz) {
        remove(clazz.getName());
    }
}
