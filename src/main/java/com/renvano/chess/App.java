/*
 * Utils.init runs in onCreate, before any activity exists, so utilcode tracks every activity from
 * the first one; exitAPP can then finish them all from any caller.
 */
package com.renvano.chess;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The application. utilcode is set up here by hand (the build merges no library manifests, so its
 * own start-up provider never runs); it keeps the list of open activities that exitAPP closes.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }

    /**
     * 退出应用：关闭本应用所有打开的页面，不结束进程
     */
    public static void exitAPP() {
        ActivityUtils.finishAllActivities();
    }
}
