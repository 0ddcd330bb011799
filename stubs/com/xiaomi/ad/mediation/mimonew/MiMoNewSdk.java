// Stand-in: the Xiaomi ad SDK.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    public static void init(Context context, String appId, String gameName, MIMOAdSdkConfig config, IMediationConfigInitListener listener) {
        Log.i("MiMoNewSdk", "init " + appId + " " + gameName);
        // Always succeeds here, while the real SDK can call onFailed.
        listener.onSuccess();
    }
}
