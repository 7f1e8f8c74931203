// Stand-in for Firebase Auth's UserInfo; the real SDK is not served here.
package com.google.firebase.auth;

public interface UserInfo {
    String getUid();

    String getDisplayName();

    String getEmail();
}
