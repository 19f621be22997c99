/*
 * Holds two packed ARGB colour constants, both fully opaque, for styling.
 */
package cn.ellafen.jjshipping.utils;

public class ColorUtil {
    /*----------------------------------Style------------------------------------*/
    public final static int STYLE = 0xff485b77;

    public final static int STYLE1 = 0xff394b65;



}
