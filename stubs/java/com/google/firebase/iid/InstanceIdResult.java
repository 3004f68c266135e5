package com.google.firebase.iid;

/**
 * Stand-in for InstanceIdResult of Firebase instance id (com.google.firebase:firebase-iid),
 * written from its callers in this app.
 */
public class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    /**
     * Only the token is kept; the real InstanceIdResult is an interface that also has getId().
     */
    public String getToken() {
        return token;
    }
}
