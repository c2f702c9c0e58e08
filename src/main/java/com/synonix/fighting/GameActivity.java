/*
 * Hosts the Unity player and runs at most one ANRWatchDog at a time, reporting stalls and
 * lifecycle changes through an ANRWatchDogCallback. startANRWatchDog stores the callback and
 * starts the watchdog thread. stopANRWatchDog interrupts that thread and clears both fields, so
 * start can be called again. killApp ends the current process.
 */
package com.synonix.fighting;

import android.os.Process;
import android.util.Log;

import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;
import com.unity3d.player.UnityPlayerActivity;

public class GameActivity extends UnityPlayerActivity {
    private ANRWatchDog anrWatchDog;
    private ANRWatchDogCallback anrWatchDogCallback;

    public static void killApp() {
        Log.i("ANRWatchDog", "Killing myself");
        Process.killProcess(Process.myPid());
        Log.i("ANRWatchDog", "Exiting the app");
        System.exit(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The callback is null before startANRWatchDog and after stopANRWatchDog, so pause and
        // resume events outside that span are not reported.
        if (this.anrWatchDogCallback != null) {
            this.anrWatchDogCallback.onAppPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.anrWatchDogCallback != null) {
            this.anrWatchDogCallback.onAppResume();
        }
    }

    public void startANRWatchDog(final int timeout, final ANRWatchDogCallback callback, final String place) {
        // Both fields are set and cleared together, so if either is non-null a watchdog is already
        // running and the request only logs a warning.
        if (this.anrWatchDog == null && this.anrWatchDogCallback == null) {
            Log.i("ANRWatchDog", "WatchDog starting with timeout " + timeout + " ms");
            this.anrWatchDogCallback = callback;

            // The listener runs on the watchdog thread, not the main thread, so the callback must
            // not assume UI-thread access.
            this.anrWatchDog = new ANRWatchDog(timeout).setIgnoreDebugger(true).setANRListener(new ANRWatchDog.ANRListener() {
                @Override
                public void onAppNotResponding(ANRError error) {
                    Log.i("ANRWatchDog", "ANR Caught");
                    Log.i("ANRWatchDog", "Call ANRWatchDogCallback onAppNotResponding()");
                    // For example, a line "\tat Foo.bar" becomes "    at Foo.bar". The listener
                    // uses the callback and place given to this call, not the field.
                    String stacktrace = Log.getStackTraceString(error).trim().replace("\t", "    ");
                    callback.onAppNotResponding(error.getMessage(), stacktrace, place);
                }
            });

            this.anrWatchDog.start();
            Log.i("ANRWatchDog", "WatchDog started");
        } else {
            Log.w("ANRWatchDog", "WatchDog is already started");
        }
    }

    public void stopANRWatchDog() {
        // Uses the same both-fields check as start, so a second stop only logs a warning.
        if (this.anrWatchDog != null && this.anrWatchDogCallback != null) {
            this.anrWatchDog.interrupt();
            this.anrWatchDog = null;
            this.anrWatchDogCallback = null;
            Log.i("ANRWatchDog", "WatchDog stopped");
        } else {
            Log.w("ANRWatchDog", "WatchDog is already stopped");
        }
    }
}
