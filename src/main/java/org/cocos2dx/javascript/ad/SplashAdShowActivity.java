/*
 * Launch screen that initialises the ad SDK, loads a splash ad into a container sized for the
 * current orientation, and then hands over to the main game activity. onCreate sets up WebView
 * storage, the SDK and the container, then starts the load; splashAdListener reacts to the
 * results. Every end path (no ad, a timeout or the ad being dismissed) goes through
 * goToMainActivity, which starts AppActivity and finishes this one.
 */
package org.cocos2dx.javascript.ad;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.xuanzhiwan.xydljrs.R;

import org.cocos2dx.javascript.AppActivity;

public class SplashAdShowActivity extends Activity {
    public static final String appKey = "YOUR_TOPON_APP_KEY";
    public static final String appid = "YOUR_TOPON_APP_ID";
    FrameLayout container;
    ATSplashAd splashAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_ad_show);
        container = findViewById(R.id.splash_ad_container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        Configuration configuration = getResources().getConfiguration(); //获取设置的配置信息
        // 非主进程使用独立的WebView数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android lets only one process use a given WebView data directory, so any other
            // process of the app gets its own suffix; this must happen before WebView is first
            // used in that process.
            String processName = getProcessName(this);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        //关闭网络日志调试
        ATSDK.setNetworkLogDebug(false);

        //检查所有渠道是否正确集成
        ATSDK.integrationChecking(getApplicationContext());

        //TopOn SDK的初始化
        ATSDK.init(getApplicationContext(), appid, appKey);


        // Landscape gives a container of 90% of the width and the full height, e.g. 1920x1080
        // gives 1728x1080. Portrait gives the full width and 85% of the height, e.g. 1080x2340
        // gives 1080x1989. The int casts truncate toward zero.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {  //横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        } else {  //竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.85);
        }


        // splashAdListener is an instance field initialised before onCreate runs, so it is already
        // set here. It receives every callback for this ad, including those of reloads started in
        // onAdLoaded.
        splashAd = new ATSplashAd(this, "YOUR_SPLASH_PLACEMENT_ID", splashAdListener, 5000, "{\"unit_id\":1827419,\"ad_type\":-1,\"nw_firm_id\":15,\"adapter_class\":\"com.anythink.network.toutiao.TTATSplashAdapter\",\"content\":\"{\\\"zoomoutad_sw\\\":\\\"2\\\",\\\"button_type\\\":\\\"0\\\",\\\"dl_type\\\":\\\"0\\\",\\\"slot_id\\\":\\\"YOUR_SLOT_ID\\\",\\\"personalized_template\\\":\\\"1\\\",\\\"app_id\\\":\\\"YOUR_PANGLE_APP_ID\\\"}\"}");
        //加载广告素材
        splashAd.loadAd();
    }

    /**
     * 拿到当前进程的名字
     */
    public static String getProcessName(Context context) {
        // Scans the running processes for the current pid. If none matches it returns "unknown",
        // which then differs from the package name and becomes the WebView suffix.
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return "unknown";
    }

    // 前往主Activity
    private void goToMainActivity() {
        // finish removes the splash from the back stack, so Back from the game does not return
        // here; clearing the container first drops the ad views.
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
        if (container != null) {
            container.removeAllViews();
        }
        finish();
    }


    // 监听开屏的生命周期
    private ATSplashAdListener splashAdListener = new ATSplashAdListener() {
        // 广告素材准备后的回调：已就绪则展示，否则重新加载
        @Override
        public void onAdLoaded(boolean isTimeout) {
            // A load that ends after the timeout is dropped: onAdLoadTimeout has already gone to the
            // main activity. Otherwise it shows into the container only when ready, or starts another
            // load and waits for the next callback.
            if (isTimeout) {
                return;
            }
            if (splashAd.isAdReady()) {
                splashAd.show(SplashAdShowActivity.this, container);
            } else {
                splashAd.loadAd();
            }
        }

        // 广告加载失败的回调
        @Override
        public void onNoAdError(AdError adError) {
            goToMainActivity();
        }

        // 广告展示成功的回调
        @Override
        public void onAdShow(ATAdInfo entity) {

        }

        // 广告被点击的回调
        @Override
        public void onAdClick(ATAdInfo entity) {

        }

        // 广告消失时的回调
        @Override
        public void onAdDismiss(ATAdInfo entity, IATSplashEyeAd splashEyeAd) {
            goToMainActivity();
        }

        // 加载超时的回调
        @Override
        public void onAdLoadTimeout() {
            goToMainActivity();
        }
    };
}
