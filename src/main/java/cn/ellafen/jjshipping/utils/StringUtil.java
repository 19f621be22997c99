/*
 * Checks strings from input or server answers: emptiness that also counts the text null, and an
 * 11-digit number starting with 1.
 */
package cn.ellafen.jjshipping.utils;

import java.util.regex.Pattern;

/**
 * 字符串判断工具
 */
public class StringUtil {

    /** 11位手机号, 以1开头 */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    private StringUtil() {
    }

    /**
     * null、空串、全空白或 "null"(服务器返回的空值) 都算空
     */
    public static boolean isEmpty(String str) {
        // " null " with spaces also counts as empty, because both checks run on the trimmed text.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * 是否为11位手机号码(1开头)
     */
    public static boolean isPhone(String phone) {
        // Surrounding spaces are trimmed first, so " 13700000000 " matches.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }
}
