package com.renvano.chess.utils;

/** 判空工具 */
public class EmptyUtils {

    /** True for null or an empty string. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
