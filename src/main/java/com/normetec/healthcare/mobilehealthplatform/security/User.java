/*
 * Stores a user's login as a ready-built form body; logout empties it, so a later post sends no
 * credentials.
 */
package com.normetec.healthcare.mobilehealthplatform.security;

public class User {
    private String credentials;

    public User(String name, String password) {
        this.credentials = "username=" + name + "&password=" + password;
    }

    String getCredentials() {
        return credentials;
    }

    public void logout() {
        credentials = "";
    }
}
