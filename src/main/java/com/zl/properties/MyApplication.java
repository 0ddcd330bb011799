/*
 * An Application subclass that adds nothing, so it keeps every default of Android's Application.
 */
package com.zl.properties;

import android.app.Application;

public class MyApplication extends Application {
}
