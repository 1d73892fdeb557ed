// Stand-in for Firebase's FirebaseInstanceId (com.google.firebase:firebase-iid), which no registry
// here serves. There is no push server, so there is no token: getToken answers null.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return null;
    }
}
