/*
 * A thin alias for LocalJsonUTF8.getJson, so both entry points read assets the same way and return
 * the same text.
 */
package com.renvano.chess.utils;

import android.content.Context;

/** Reads a file from src/main/assets as text; the shipped files are UTF-8 (see LocalJsonUTF8). */
public class LocalJson {

    public static String getJson(String fileName, Context context) {
        return LocalJsonUTF8.getJson(fileName, context);
    }
}
