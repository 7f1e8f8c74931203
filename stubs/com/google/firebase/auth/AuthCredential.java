// Stand-in for Firebase Auth's AuthCredential: carries an e-mail and password, or nothing for a
// Google ID token, which cannot be checked here; the real SDK is not served here.
package com.google.firebase.auth;

public abstract class AuthCredential {
    final String email;
    final String password;

    AuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
