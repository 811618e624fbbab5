/*
 * One helper for embedding text in generated JavaScript.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Helpers for building JavaScript source.
 */
public class JsUtil {
    /**
     * The text as a double-quoted JavaScript string literal.
     */
    public static String escape(String text) {
        // JSONObject.quote adds the surrounding quotes and escapes quotes, backslashes and control
        // characters; for example, a"b becomes "a\"b".
        return JSONObject.quote(text);
    }
}
