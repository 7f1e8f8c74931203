// Stand-in for Firebase core's FirebaseNetworkException; the real SDK is not served here.
package com.google.firebase;

public class FirebaseNetworkException extends FirebaseException {
    public FirebaseNetworkException(String message) {
        super(message);
    }
}
