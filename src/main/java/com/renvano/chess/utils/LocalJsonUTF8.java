/*
 * Loads an asset file line by line into one string, decoding it as UTF-8, and never throws when
 * the file cannot be read.
 */
package com.renvano.chess.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Reads a file from src/main/assets as UTF-8 text. */
public class LocalJsonUTF8 {

    /** The whole file; what was read so far ("" at worst) when it cannot be read. */
    public static String getJson(String fileName, Context context) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators, so each line gets '\n' back; a file without a
                // final newline gains one, and \r\n endings become \n.
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // IO errors are printed and swallowed, so a missing file yields "" instead of an
            // exception, and callers cannot tell that from an empty file.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
