// Stand-in for Firebase core's FirebaseTooManyRequestsException; the real SDK is not served here.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
