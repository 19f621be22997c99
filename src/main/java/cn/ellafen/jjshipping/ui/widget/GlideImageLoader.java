/*
 * Loads banner images for the Banner library by passing the path object straight to Glide, so
 * Glide decides how a given path type is loaded.
 */
package cn.ellafen.jjshipping.ui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * <p>Description: 轮播图的图片加载器，用 Glide 把图片（资源 id、网址等）放进 ImageView</p>
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(context).load(path).into(imageView);
    }
}
