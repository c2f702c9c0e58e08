/*
 * Callbacks for detected ANRs and for activity pause and resume.
 */
package com.synonix.fighting;

public interface ANRWatchDogCallback {

    public void onAppNotResponding(String message, String stackTrace, String place);
    public void onAppPause();
    public void onAppResume();
}
