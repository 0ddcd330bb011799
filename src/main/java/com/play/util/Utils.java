/*
 * Looks up a string resource's integer id by its name within the app's own package.
 */
package com.play.util;

import android.content.Context;

public class Utils {
    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
