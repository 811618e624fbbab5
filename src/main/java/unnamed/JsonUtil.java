/*
 * Converts maps to JSON text, and JSON text to objects of a given class, through one shared Gson
 * instance.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.Map;

/**
 * JSON conversion through Gson.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Map<String, Object> map) {
        return GSON.toJson(map);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
