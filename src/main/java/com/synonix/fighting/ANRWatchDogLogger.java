package com.synonix.fighting;

import android.util.Log;

/**
 * The app's own ANRWatchDogCallback: logs each ANR report and each pause and resume under
 * GameActivity's "ANRWatchDog" tag.
 */
public class ANRWatchDogLogger implements ANRWatchDogCallback {

    @Override
    public void onAppNotResponding(String message, String stackTrace, String place) {
        Log.e("ANRWatchDog", "ANR at " + place + ": " + message + "\n" + stackTrace);
    }

    @Override
    public void onAppPause() {
        Log.i("ANRWatchDog", "App paused");
    }

    @Override
    public void onAppResume() {
        Log.i("ANRWatchDog", "App resumed");
    }
}
