package com.bridario.lib_common.java.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture URL into an ImageView with Glide.
 */
public class ImageloaderUtil {

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
