// Stands in for OnBannerListener of the com.youth "banner" library: told which page was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position is the index of the tapped image in the list given to Banner.setImages. */
    void OnBannerClick(int position);
}
