/*
 * Declares a runtime-retained annotation for activity classes or static methods, so its route
 * lists stay readable through reflection while the app runs.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares the route path(s) that open an activity, or call a static method (Context, Bundle).
 * A path may carry its query as a format ("appCommon/protocol?type=%1$s"): only the part before
 * '?' is matched. Query values named in params/param are handed on as String extras; any other
 * value that is a whole number is handed on as an int extra, else as a String.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Route {
    // value and path both hold route paths, while params, param and stringParams name query keys;
    // all of them are empty by default.
    String[] value() default {};

    String[] path() default {};

    String[] params() default {};

    String[] param() default {};

    String[] stringParams() default {};
}
