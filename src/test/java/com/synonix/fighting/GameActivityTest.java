/*
 * Drives GameActivity under Robolectric and checks its launcher entry and resources, the ANR
 * watchdog's start, stop, report and pause/resume paths, and killApp. Callbacks are captured in a
 * Recorder, and the activity's messages are read from the log under the ANRWatchDog tag. After
 * each test the watchdog is stopped and its threads are joined, so no thread leaks into the next
 * test. The tests expect a repeated start or stop to log a line instead of throwing.
 */
package com.synonix.fighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Process;

import com.calvilin.spider.fighter.openworld.R;
import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.Permission;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * A field initializer, so each test gets a fresh activity that setup() has already created,
     * started and resumed.
     */
    private final ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
    private final GameActivity activity = controller.get();

    /**
     * Captures the last report and counts pauses and resumes; the latch lets the test thread wait
     * for a report made on the watchdog thread.
     */
    static class Recorder implements ANRWatchDogCallback {
        final CountDownLatch anr = new CountDownLatch(1);
        String message, stackTrace, place;
        int pauses, resumes;

        @Override
        public void onAppNotResponding(String message, String stackTrace, String place) {
            this.message = message;
            this.stackTrace = stackTrace;
            this.place = place;
            anr.countDown();
        }

        @Override
        public void onAppPause() {
            pauses++;
        }

        @Override
        public void onAppResume() {
            resumes++;
        }
    }

    /**
     * Only the message text under the ANRWatchDog tag, in logging order.
     */
    private static List<String> logs() {
        return ShadowLog.getLogsForTag("ANRWatchDog").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Finds live watchdog threads by type, since ANRWatchDog extends Thread; the list is empty
     * when none is running.
     */
    private static List<Thread> watchdogThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread instanceof ANRWatchDog).collect(Collectors.toList());
    }

    @After
    public void stopWatching() throws InterruptedException {
        // If the test already stopped the watchdog this only logs a line; each join is bounded at
        // five seconds.
        activity.stopANRWatchDog();
        for (Thread thread : watchdogThreads()) {
            thread.join(5000);
        }
    }

    @Test
    public void launcherEntryStartsGameActivityWithTheAppsResources() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher entry must name GameActivity itself.
        assertEquals(GameActivity.class.getName(), launch.getComponent().getClassName());
        GameActivity launched = Robolectric.buildActivity(GameActivity.class, launch).setup().get();

        ApplicationInfo info = launched.getApplicationInfo();
        assertEquals("Game", launched.getString(R.string.app_name));
        assertEquals("Game", info.loadLabel(launched.getPackageManager()).toString());
        assertEquals(R.mipmap.app_icon, info.icon);
        assertEquals(R.mipmap.app_icon_round, info.roundIconRes);
        // The network security config resolves from a separate resources package, not the app's R.
        assertEquals(com.unity3d.player.resources.R.xml.network_security_config, info.networkSecurityConfigRes);
        assertEquals("network_security_config", launched.getResources().getResourceEntryName(info.networkSecurityConfigRes));
        for (int icon : new int[] {R.mipmap.app_icon, R.mipmap.app_icon_round, R.mipmap.ic_launcher_background, R.mipmap.ic_launcher_foreground}) {
            assertNotNull(launched.getDrawable(icon));
        }
    }

    @Test
    public void unansweredMainThreadIsReportedToTheFirstCallbackOnly() throws InterruptedException {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        activity.startANRWatchDog(100, first, "menu");
        // A second start while one is running is ignored, so "other" and the second recorder never
        // take effect.
        activity.startANRWatchDog(100, second, "other");

        // The test never idles the main looper, so the watchdog's tick stays unanswered.
        assertTrue(first.anr.await(10, TimeUnit.SECONDS));
        assertEquals("Application Not Responding for at least 100 ms.", first.message);
        assertEquals("menu", first.place);
        // Stack lines must be indented with four spaces, with no tab characters left.
        assertTrue(first.stackTrace.contains("    at "));
        assertFalse(first.stackTrace.contains("\t"));
        // A count still at 1 means the second recorder never got a report.
        assertEquals(1, second.anr.getCount());
        assertTrue(logs().contains("WatchDog is already started"));
    }

    @Test
    public void stopEndsTheWatchdogThreadAndLetsAStartWorkAgain() throws InterruptedException {
        // The 60000 ms timeout keeps the watchdog from reporting during this test.
        activity.startANRWatchDog(60000, new Recorder(), "menu");
        List<Thread> started = watchdogThreads();
        assertFalse(started.isEmpty());
        activity.stopANRWatchDog();
        for (Thread thread : started) {
            thread.join(5000);
            assertFalse(thread.isAlive());
        }
        activity.stopANRWatchDog();
        assertTrue(logs().contains("WatchDog is already stopped"));

        activity.startANRWatchDog(60000, new Recorder(), "menu");
        // A restart after stop must succeed: no "already started" line and a live thread again.
        assertFalse(logs().contains("WatchDog is already started"));
        assertFalse(watchdogThreads().isEmpty());
    }

    @Test
    public void aReportUnderWayWhenStoppedStillReachesItsCallback() throws Exception {
        Recorder callback = new Recorder();
        activity.startANRWatchDog(60000, callback, "menu");
        // Reaches into private fields to get the listener the activity gave the watchdog, so that
        // a report can be fired by hand.
        Field watchDog = GameActivity.class.getDeclaredField("anrWatchDog");
        watchDog.setAccessible(true);
        Field listener = ANRWatchDog.class.getDeclaredField("_anrListener");
        listener.setAccessible(true);
        ANRWatchDog.ANRListener reporting = (ANRWatchDog.ANRListener) listener.get(watchDog.get(activity));
        // Private ANRError factory, called reflectively to build a 60000 ms error without waiting
        // for a real stall.
        Method newError = ANRError.class.getDeclaredMethod("NewMainOnly", long.class);
        newError.setAccessible(true);

        activity.stopANRWatchDog();
        // Fired after stop, it must still reach the callback and place the watchdog was started
        // with.
        reporting.onAppNotResponding((ANRError) newError.invoke(null, 60000L));
        assertEquals("Application Not Responding for at least 60000 ms.", callback.message);
        assertEquals("menu", callback.place);
    }

    @Test
    public void pauseAndResumeReachTheCallbackOnlyWhileWatching() {
        Recorder callback = new Recorder();
        // Three rounds, before start, while watching and after stop; only the middle one may reach
        // the callback, giving 1 and 1.
        controller.pause().resume();
        activity.startANRWatchDog(60000, callback, "menu");
        controller.pause().resume();
        activity.stopANRWatchDog();
        controller.pause().resume();
        assertEquals(1, callback.pauses);
        assertEquals(1, callback.resumes);
    }

    @Test
    public void killAppKillsItsOwnProcessAndExitsWithZero() {
        // Lets every permission through but turns System.exit into a SecurityException carrying
        // the status, so the exit code can be read without ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            GameActivity.killApp();
            fail("killApp returned");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so the exit hook cannot outlive this test.
            System.setSecurityManager(null);
        }
        // ShadowProcess records the kill of this pid, and the log shows the kill before the exit.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(List.of("Killing myself", "Exiting the app"), logs());
    }
}
