/*
 * Binds a server-relative URI to POST and DELETE calls on a given HttpClient.
 */
package com.normetec.healthcare.mobilehealthplatform.security.infrastructure;

public class Resource {
    private final String uri;

    public Resource(String uri) {
        this.uri = uri;
    }

    public HttpClientResponse post(HttpClient httpClient, String parameters) {
        return httpClient.send("POST", uri, parameters);
    }

    public HttpClientResponse delete(HttpClient httpClient, Value token) {
        // The token travels as an access_token query parameter with an empty body.
        return httpClient.send("DELETE", uri + "?access_token=" + token, "");
    }
}
