/*
 * Maps a stored avatar key to a mipmap resource id, and falls back to touxiang_weidenglu when the
 * key is null, empty or unknown.
 */
package cn.ellafen.jjshipping.utils;

import android.text.TextUtils;

import cn.ellafen.jjshipping.R;

public class ImgUtils {

    /**
     * 获取头像图片
     */
    public static int getAvaImg(String selecImg) {
        int resHeaderImg = 0;
        // TextUtils.isEmpty treats null and "" alike, so null never reaches the switch, where a
        // string switch on null would throw NullPointerException.
        if (TextUtils.isEmpty(selecImg)) {
            resHeaderImg = R.mipmap.touxiang_weidenglu;
        } else {
            switch (selecImg) {
                case "touxiang1":
                    resHeaderImg = R.mipmap.touxiang1;
                    break;
                case "touxiang2":
                    resHeaderImg = R.mipmap.touxiang2;
                    break;
                case "touxiang3":
                    resHeaderImg = R.mipmap.touxiang3;
                    break;
                case "touxiang4":
                    resHeaderImg = R.mipmap.touxiang4;
                    break;
                case "touxiang5":
                    resHeaderImg = R.mipmap.touxiang5;
                    break;
                case "touxiang6":
                    resHeaderImg = R.mipmap.touxiang6;
                    break;
                case "touxiang7":
                    resHeaderImg = R.mipmap.touxiang7;
                    break;
                case "touxiang8":
                    resHeaderImg = R.mipmap.touxiang8;
                    break;
                // Any key outside touxiang1 through touxiang8, for example "touxiang9", lands here
                // and gets the same image as an empty key.
                default:
                    resHeaderImg = R.mipmap.touxiang_weidenglu;
                    break;
            }
        }
        return resHeaderImg;
    }
}
