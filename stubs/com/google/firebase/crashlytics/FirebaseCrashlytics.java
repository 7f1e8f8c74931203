// Stand-in for Firebase Crashlytics: keeps the recorded exceptions in process and writes them to the
// log; the real SDK is not served here.
package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> recordedExceptions = new CopyOnWriteArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        recordedExceptions.add(throwable);
        Log.w("FirebaseCrashlytics", "recordException", throwable);
    }

    public List<Throwable> getRecordedExceptions() {
        return recordedExceptions;
    }
}
