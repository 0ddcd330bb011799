/*
 * Reports whether the caller runs in the app's main process: the running entry with this pid must
 * be named exactly the package name.
 */
package com.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class AppUtil {
    public static boolean isMainProcess(Context context) {
        for (ActivityManager.RunningAppProcessInfo info : context.getSystemService(ActivityManager.class).getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        // No running entry carried this pid, so the process counts as not main.
        return false;
    }
}
