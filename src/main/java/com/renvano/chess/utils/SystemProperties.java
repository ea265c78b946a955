/*
 * Reads one system property through reflection and returns the given default on any failure.
 */
package com.renvano.chess.utils;

import java.lang.reflect.Method;

/**
 * 读取系统属性（android.os.SystemProperties 为隐藏 API，通过反射调用）
 */
public class SystemProperties {

    public static String get(String key, String def) {
        try {
            // The lookup runs on every call; any failure, such as the class being absent in a
            // plain JVM test or access being refused, returns def.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }
}
