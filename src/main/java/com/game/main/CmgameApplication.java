/*
 * Sets up the app process for the Xiaomi game center and ad mediation SDKs. attachBaseContext runs
 * DexComm.initDefault before the superclass attaches. onCreate does its SDK work only in the main
 * process. It first enables payment checking only if the manifest requests the Xiaomi payment
 * permission, then initializes the game center SDK and the ad SDK with the same app id.
 */
package com.game.main;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.play.util.DexComm;
import com.play.util.Utils;
import com.util.AppUtil;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.zl.properties.MyApplication;

import java.util.List;

public class CmgameApplication extends MyApplication {
	private String TAG = "CmgameApplication";
    /**
     * Trimmed before use, and shared by both setMiInit and setMiMoNewSdk.
     */
    private String appid = "YOUR_MI_APP_ID";
    private String appkey = "YOUR_MI_APP_KEY";

	
    @Override
    public void onCreate() {
        super.onCreate();
        //需在主进程进行sdk初始化
        if (AppUtil.isMainProcess(this)){
            // 检测该应用是否申请了短代权限, 未申请则关闭支付检查
            boolean isSupportSdkpay = false;
            // If reading package info throws, the flag stays false and payment checking is turned
            // off.
            try {
                PackageInfo packageInfo = this.getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
                String[] permissionNames = packageInfo.requestedPermissions;
                Log.i(TAG,packageInfo.packageName);
                // requestedPermissions is null when the manifest requests none; the loop stops at
                // the first match.
                if (permissionNames != null) {
                    for (int i = 0; i < permissionNames.length; i++) {
                        if ("com.xiaomi.sdk.permission.PAYMENT".equals(permissionNames[i])) {
                            isSupportSdkpay = true;
                            break;
                        }
                    }
                } else {
                    Log.i(TAG, packageInfo.packageName + ": no permissions");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When the permission is present, nothing is called and the SDK keeps its own default.
            if (!isSupportSdkpay) {
                MiCommplatform.setNeedCheckPayment(false);
            }
            // The game center SDK is initialized before the ad SDK.
            setMiInit();
            setMiMoNewSdk();
        }
    }

    private void setMiInit(){
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(appid.trim());
        appInfo.setAppKey(appkey.trim());
        MiCommplatform.Init(this, appInfo,new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> permission, int requestCode) {
                Log.i("Demo","Init success");
            }

            @Override
            public void onMiSplashEnd() {

            }
        });

    }

    private void setMiMoNewSdk(){
        String gameName=getResources().getString(Utils.getStringId(this,"app_name"));//游戏名称，直接从strings获得，如果游戏名称改变，需要修改string中的名称
        // Debug and staging are both off, so the ad SDK runs in release mode.
        MIMOAdSdkConfig adSdkConfig = new MIMOAdSdkConfig.Builder()
                .setDebug(false)
                .setStaging(false)
                .build();
        MiMoNewSdk.init(
                this, appid.trim(), gameName, adSdkConfig, new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed(int error) {
                        // Failure is only logged with its error code and is not retried.
                        Log.e("===============", "onFailed"+error);
                    }
                }
        );
    }

    /**
     * The same base context is passed first to DexComm and then to the superclass.
     */
    @Override
    protected void attachBaseContext(Context base) {
        // 加密工具初始化须在 super.attachBaseContext 之前
        DexComm.initDefault(base);

        super.attachBaseContext(base);
    }
}
