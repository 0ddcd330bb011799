// Stand-in: the Xiaomi game-center SDK.
package com.xiaomi.gamecenter.sdk;

import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.ArrayList;

public class MiCommplatform {
    public static void setNeedCheckPayment(boolean needCheckPayment) {
        Log.i("MiCommplatform", "setNeedCheckPayment " + needCheckPayment);
    }

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        Log.i("MiCommplatform", "Init " + appInfo);
        // Finishes at once with an empty list, unlike the real SDK's initialisation.
        listener.finishInitProcess(new ArrayList<>(), 0);
    }
}
