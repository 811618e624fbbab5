/*
 * Image loader for the banner widget that hands each path or resource to Glide, which loads it
 * into the given image view.
 */
package com.bralalin.ft.module.home.viewControl;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片
        Glide.with(context).load(path).into(imageView);
    }
}
