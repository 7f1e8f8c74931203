// Stand-in for Firebase Auth's AuthCredential: carries an e-mail and password, or a Google ID token;
// the real SDK is not served here.
package com.google.firebase.auth;

public abstract class AuthCredential {
    final String email;
    final String password;
    final String idToken;

    AuthCredential(String email, String password, String idToken) {
        this.email = email;
        this.password = password;
        this.idToken = idToken;
    }
}
