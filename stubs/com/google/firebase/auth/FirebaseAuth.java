// Stand-in for Firebase Authentication: an in-process account service for e-mail/password accounts and
// for Google ID tokens, each token naming one account made on its first sign-in (Google's check of the
// token is not rebuilt); the real SDK is not served here.
package com.google.firebase.auth;

import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /**
     * The stub holds the signed-in account only in memory, so it is lost when the process ends,
     * whereas Firebase Auth keeps the current user on the device across restarts.
     */
    private volatile Account current;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return current;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        try {
            String key = key(email);
            if (password.length() < 6) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_WEAK_PASSWORD",
                        "The given password is invalid. [ Password should be at least 6 characters ]");
            }
            Account account = new Account(email, password);
            if (accounts.putIfAbsent(key, account) != null) {
                throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account.");
            }
            return signIn(account);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            return signIn(verify(credential));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        try {
            if (!accounts.containsKey(key(email))) throw userNotFound();
            // The stub only logs here, whereas Firebase Auth sends a password reset e-mail.
            Log.i("FirebaseAuth", "password reset e-mail sent to " + email);
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public void signOut() {
        current = null;
    }

    private Task<AuthResult> signIn(Account account) {
        current = account;
        // The stub's tasks are already complete when returned, whereas the SDK completes them
        // later.
        return Tasks.forResult(() -> account);
    }

    private Account verify(AuthCredential credential) throws FirebaseAuthException {
        if (credential.idToken != null && !credential.idToken.isEmpty()) {
            return accounts.computeIfAbsent("google:" + credential.idToken, token -> new Account(null, null));
        }
        if (credential.email == null) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired.");
        }
        Account account = accounts.get(key(credential.email));
        if (account == null) throw userNotFound();
        if (!account.password.equals(credential.password)) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password.");
        }
        return account;
    }

    private static String key(String email) throws FirebaseAuthException {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                    "The email address is badly formatted.");
        }
        return email.toLowerCase(Locale.ROOT);
    }

    private static FirebaseAuthInvalidUserException userNotFound() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    private class Account extends FirebaseUser {
        private final String uid = UUID.randomUUID().toString();
        private final String email;
        private final String password;

        Account(String email, String password) {
            this.email = email;
            this.password = password;
        }

        @Override
        public String getUid() {
            return uid;
        }

        /**
         * The stub always returns null, even for a Google sign-in, whereas Firebase Auth takes the
         * display name from the Google profile.
         */
        @Override
        public String getDisplayName() {
            return null;
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public Task<Void> reload() {
            return accounts.containsValue(this) ? Tasks.forResult(null) : Tasks.forException(userNotFound());
        }

        @Override
        public Task<Void> reauthenticate(AuthCredential credential) {
            try {
                if (verify(credential) != this) {
                    throw new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                            "The supplied credentials do not correspond to the previously signed in user.");
                }
                return Tasks.forResult(null);
            } catch (FirebaseAuthException e) {
                return Tasks.forException(e);
            }
        }

        @Override
        public Task<Void> delete() {
            if (!accounts.values().remove(this)) return Tasks.forException(userNotFound());
            if (current == this) current = null;
            return Tasks.forResult(null);
        }
    }
}
