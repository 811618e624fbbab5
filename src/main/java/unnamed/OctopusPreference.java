/*
 * Subclasses OctopusPreferences with only a constructor, so it behaves as the parent does when
 * built on the given context.
 */
package unnamed;

import android.content.Context;

import cn.lorreren.octopus.moboxclippicture.utils.OctopusPreferences;

/**
 * The crawl SDK's name for the Octopus shared preferences.
 */
public class OctopusPreference extends OctopusPreferences {

    public OctopusPreference(Context context) {
        super(context);
    }
}
