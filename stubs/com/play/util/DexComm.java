// Stand-in: the encryption tool; it decodes nothing.
package com.play.util;

import android.content.Context;
import android.util.Log;

public class DexComm {
    public static void initDefault(Context context) {
        Log.i("DexComm", "initDefault " + context);
    }
}
