package com.google.firebase.iid;

/**
 * Stand-in for Firebase instance id (firebase-iid: not served by Maven Central, and it needs the
 * Firebase service): there is no push service here, so there is no token.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** Null: no token has been issued. */
    public String getToken() {
        return null;
    }
}
