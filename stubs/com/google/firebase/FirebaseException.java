// Stand-in for Firebase core's FirebaseException; the real SDK is not served here.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
