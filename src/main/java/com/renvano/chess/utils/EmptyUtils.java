/*
 * A single null-or-empty check used as a guard; any object that is not a CharSequence counts as
 * empty only when it is null.
 */
package com.renvano.chess.utils;

/** 判空工具 */
public class EmptyUtils {

    /** True for null or an empty string. */
    public static boolean isEmpty(Object o) {
        return o == null || o instanceof CharSequence && ((CharSequence) o).length() == 0;
    }
}
