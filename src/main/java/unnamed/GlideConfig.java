/*
 * Holds Glide configuration: one tag id passed to ViewTarget.
 */
package unnamed;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide settings applied once at start-up.
 */
public class GlideConfig {
    /**
     * Makes Glide keep its request under this view tag id, so views stay free to use setTag().
     * Must run before Glide loads into any view.
     */
    public static void setTagId(int tagId) {
        // The setting is static on ViewTarget, so it affects every Glide view target in the
        // process.
        ViewTarget.setTagId(tagId);
    }
}
