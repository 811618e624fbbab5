// Stand-in for the youth banner library's image loader, as the app implements it (an interface).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * The library's ImageLoader is an abstract class that also creates the ImageView; this one only
 * declares displayImage.
 */
public interface ImageLoader {
    void displayImage(Context context, Object path, ImageView imageView);
}
