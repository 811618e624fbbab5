/*
 * Converts dp values to pixels using the screen density.
 */
package unnamed;

import android.content.Context;

/**
 * Converts dp values to pixels for the current screen.
 */
public class DensityUtils {
    /**
     * Rounds to the nearest pixel.
     */
    public static int dipToPx(Context context, float dip) {
        // Adding 0.5 before truncating rounds positive values; for example, 3 dp at density 1.5
        // gives 4.5 + 0.5 = 5.0, so 5 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
