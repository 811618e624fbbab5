package unnamed;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide settings applied once at start-up.
 */
public class GlideConfig {
    private static boolean tagIdSet;

    /**
     * Makes Glide keep its request under this view tag id, so views stay free to use setTag().
     * Must run before Glide loads into any view. Glide takes the id once per process, so a
     * second start of the application in the same process keeps the id it has.
     */
    public static synchronized void setTagId(int tagId) {
        if (!tagIdSet) {
            ViewTarget.setTagId(tagId);
            tagIdSet = true;
        }
    }
}
