// Stands in for Banner of the com.youth "banner" library: pages through a list of images, shown
// through an ImageLoader, turning the page by itself while autoplay is on.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    /** Time each page stays before autoplay turns to the next, in ms. */
    private static final int DELAY = 3000;

    private final ViewPager mPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Object> mImages = new ArrayList<>();
    private ImageLoader mLoader;
    private OnBannerListener mListener;
    private boolean mAutoPlay;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            int count = mImages.size();
            if (mAutoPlay && count > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % count, true);
                mHandler.postDelayed(this, DELAY);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a bare ViewPager is shown, with no page indicator and no endless loop, so autoplay
        // scrolls from the last page back to the first. The library's Banner draws circle
        // indicators by default and lets a swipe go from the last page on to the first.
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        mLoader = loader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** Builds the pages from the images and loader given so far, and starts autoplay. */
    public Banner start() {
        mPager.setAdapter(new ImagesAdapter());
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        mAutoPlay = true;
        mHandler.removeCallbacks(mNext);
        mHandler.postDelayed(mNext, DELAY);
    }

    public void stopAutoPlay() {
        mAutoPlay = false;
        mHandler.removeCallbacks(mNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mNext);
    }

    private class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            Context context = getContext();
            ImageView imageView = mLoader != null ? mLoader.createImageView(context) : new ImageView(context);
            if (mLoader != null) {
                mLoader.displayImage(context, mImages.get(position), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(position);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
