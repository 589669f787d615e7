/*
 * Holds a client's id and secret and builds the two OAuth authorization-code requests from them:
 * the authorize URI and the token-exchange form body.
 */
package com.normetec.healthcare.mobilehealthplatform.security;

import com.normetec.healthcare.mobilehealthplatform.security.infrastructure.Resource;

public class ClientIdentification {
    private final String clientId;
    private final String clientSecret;

    public ClientIdentification(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    /**
     * With "/oauth" and id "mobile" this gives "/oauth?response_type=code&client_id=mobile".
     */
    public Resource buildAuthorizationResource(String authorizeUri) {
        return new Resource(authorizeUri + "?response_type=code&client_id=" + clientId);
    }

    public String getAccessTokenParameters(String code) {
        return "grant_type=authorization_code&code=" + code + "&client_id=" + clientId + "&client_secret=" + clientSecret;
    }
}
