/*
 * Robolectric tests of the game's Application, checked through what it logs to the stubbed
 * encryption tool and Xiaomi SDKs. Robolectric creates the application before each test, so
 * ShadowLog already holds the first onCreate. Tests that change the package info or the process
 * list clear the log and call onCreate again, so only the second run is asserted.
 */
package com.game.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CmgameApplicationTest {
    private final CmgameApplication app = (CmgameApplication) RuntimeEnvironment.getApplication();

    /**
     * Joins every message logged under the tag, each ending in a semicolon, so an empty result
     * means nothing was logged.
     */
    private static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg + ";").collect(Collectors.joining());
    }

    @Test
    public void encryptionToolGetsTheBaseContext() {
        assertEquals("initDefault " + app.getBaseContext() + ";", logs("DexComm"));
    }

    @Test
    public void gameCenterTurnsPaymentCheckOffBeforeInitUnlessPaymentIsRequested() {
        assertEquals("setNeedCheckPayment false;Init YOUR_MI_APP_ID YOUR_MI_APP_KEY;", logs("MiCommplatform"));
        assertEquals("Init success;", logs("Demo"));
        // Requesting the payment permission should make the next onCreate skip setNeedCheckPayment
        // and call Init directly.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.game.main").requestedPermissions =
                new String[]{"com.xiaomi.sdk.permission.PAYMENT"};
        ShadowLog.clear();
        app.onCreate();
        assertEquals("Init YOUR_MI_APP_ID YOUR_MI_APP_KEY;", logs("MiCommplatform"));
    }

    @Test
    public void adSdkGetsTheAppIdAndAppName() {
        assertEquals("init YOUR_MI_APP_ID Cmgame;", logs("MiMoNewSdk"));
    }

    @Test
    public void otherProcessSetsUpNoSdk() {
        // Gives this pid a process name other than the package name, so the main-process check
        // fails and neither SDK should log.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(
                List.of(new ActivityManager.RunningAppProcessInfo("com.game.main:remote", Process.myPid(), null)));
        ShadowLog.clear();
        app.onCreate();
        assertEquals("", logs("MiCommplatform") + logs("MiMoNewSdk"));
    }
}
