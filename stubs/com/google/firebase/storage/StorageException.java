// Stand-in for Firebase Storage's StorageException; the real SDK is not served here.
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

public class StorageException extends FirebaseException {
    StorageException(String message) {
        super(message);
    }
}
