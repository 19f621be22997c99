/*
 * Builds a request token as the MD5 hex of a fixed prefix plus today's date. It is therefore the
 * same for every call within one local calendar day and changes at midnight. md5 is also usable on
 * its own for any string.
 */
package cn.ellafen.jjshipping.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 请求令牌: md5("jjshipping" + 当天日期 yyyyMMdd), 小写十六进制
 */
public class TokenUtils {

    private static final String TOKEN_PREFIX = "jjshipping";

    private TokenUtils() {
    }

    public static String createdtoken() {
        // Locale.US keeps the digits ASCII whatever the device language. The default time zone
        // decides which day it is.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        return md5(TOKEN_PREFIX + today);
    }

    /**
     * 字符串(UTF-8)的 md5, 32位小写十六进制
     */
    public static String md5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff reads the byte as unsigned, so -1 prints as ff rather than ffffffff.
                // %02x pads 10 to 0a, which gives 32 characters for 16 bytes.
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
