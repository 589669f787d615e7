/*
 * Runs a token flow against an HTTP server. authorize hands a built authorization resource and the
 * user to a UserAgent, getAccessToken posts a code to the token endpoint and returns the token,
 * and logoutAndCloseConnection deletes the token remotely. All three calls share one HttpClient
 * and ClientIdentification, so logoutAndCloseConnection must come last because it closes that
 * client.
 */
package com.normetec.healthcare.mobilehealthplatform.security;

import com.normetec.healthcare.mobilehealthplatform.security.infrastructure.HttpClient;
import com.normetec.healthcare.mobilehealthplatform.security.infrastructure.HttpClientResponse;
import com.normetec.healthcare.mobilehealthplatform.security.infrastructure.Resource;
import com.normetec.healthcare.mobilehealthplatform.security.infrastructure.Value;

public class Client {
    private static final String AUTHORIZE_URI = "/authorize";
    private static final String ACCESS_TOKEN_URI = "/AuthorizationServices/oauth/token";
    private static final String DELETE_TOKEN_URI = "/AuthorizationServices/rest/token";

    private final HttpClient httpClient;
    private final String authorizeUri;
    private final ClientIdentification clientIdentification;

    public static Client createClient(HttpClient httpClient, ClientIdentification clientIdentification, String baseUri) {
        // Only the authorize URI gets baseUri as a prefix, so baseUri "B" gives "B/authorize",
        // while the token and delete paths stay relative.
        return new Client(httpClient, clientIdentification, baseUri + AUTHORIZE_URI);
    }

    private Client(HttpClient httpClient, ClientIdentification clientIdentification, String authorizeUri) {
        this.httpClient = httpClient;
        this.clientIdentification = clientIdentification;
        this.authorizeUri = authorizeUri;
    }

    public Value authorize(User user) {
        // Each call builds a new UserAgent over the shared HttpClient.
        final UserAgent userAgent = new UserAgent(httpClient);
        final Resource resource = clientIdentification.buildAuthorizationResource(authorizeUri);
        return userAgent.authorize(resource, user);
    }

    public Value getAccessToken(Value code) {
        final Resource resource = new Resource(ACCESS_TOKEN_URI);

        // An unset code Value turns into the empty string here.
        final HttpClientResponse response = resource.post(httpClient, clientIdentification.getAccessTokenParameters(code.toString()));
        final Value token = response.getToken();
        // Throws instead of returning the unset Value, so callers never see an absent token.
        if (token.isSet()) {
            return token;
        } else {
            throw new RuntimeException("Access token not found.");
        }
    }

    public void logoutAndCloseConnection(User user, Value token) {
        Resource deleteResource = new Resource(DELETE_TOKEN_URI);
        // The delete request needs the open HttpClient, so it must run before close below.
        deleteResource.delete(httpClient, token);
        user.logout();
        httpClient.close();
    }
}
