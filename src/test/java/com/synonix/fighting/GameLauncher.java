package com.synonix.fighting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start. Robolectric, Android's host here, runs code only inside a JUnit runner, so main runs
 * launch() through JUnitCore. launch() does the host's part (the launcher entry of the manifest)
 * and the Unity engine's part (the watchdog calls) and ends with GameActivity.killApp(), which
 * exits the JVM with status 0. Its name keeps surefire from running it as a test.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

    public static void main(String[] args) {
        JUnitCore.runClasses(GameLauncher.class).getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(1);
    }

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcherActivity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcherActivity, intent).setup();
        GameActivity game = (GameActivity) controller.get();
        Log.i("GameLauncher", "Launched " + intent.getComponent().flattenToShortString() + ", label "
                + context.getApplicationInfo().loadLabel(context.getPackageManager()));

        game.startANRWatchDog(500, new ANRWatchDogLogger(), "GameLauncher");
        Thread.sleep(1500); // the main thread does not answer the watchdog
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();
        game.stopANRWatchDog();
        GameActivity.killApp();
    }
}
