// Stand-in for Firebase Auth's FirebaseUser; the real SDK is not served here.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser implements UserInfo {
    public abstract Task<Void> reload();

    public abstract Task<Void> reauthenticate(AuthCredential credential);

    public abstract Task<Void> delete();
}
