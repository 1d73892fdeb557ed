// Stand-in for Firebase's FirebaseInstanceId (com.google.firebase:firebase-iid), which no registry
// here serves. There is no push server: the token is null until one is set with setToken.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private static volatile String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }

    /** Stand-in only: sets the token getToken returns (null clears it). */
    public static void setToken(String newToken) {
        token = newToken;
    }
}
