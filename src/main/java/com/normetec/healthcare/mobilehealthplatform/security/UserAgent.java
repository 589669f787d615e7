/*
 * Posts a user's credentials to an authorization resource and extracts the returned code, which is
 * an unset Value when none matches.
 */
package com.normetec.healthcare.mobilehealthplatform.security;

import com.normetec.healthcare.mobilehealthplatform.security.infrastructure.*;

class UserAgent {
    private final HttpClient httpClient;

    UserAgent(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    Value authorize(Resource resource, User user) {
        return resource.post(httpClient, user.getCredentials()).getCode();
    }
}
