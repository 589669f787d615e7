/*
 * Sends form-encoded requests to one server base URL via the JDK HTTP client and reduces each
 * response to one string.
 */
package com.normetec.healthcare.mobilehealthplatform.security.infrastructure;

import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public class HttpClient {
    private final String server;
    private java.net.http.HttpClient client = java.net.http.HttpClient.newHttpClient();

    public HttpClient(String server) {
        this.server = server;
    }

    HttpClientResponse send(String method, String uri, String parameters) {
        final HttpResponse<String> response = client.sendAsync(HttpRequest.newBuilder(URI.create(server + uri))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .method(method, HttpRequest.BodyPublishers.ofString(parameters)).build(), HttpResponse.BodyHandlers.ofString()).join();
        // The Location header, as on an authorize redirect, wins over the body, such as a token
        // JSON reply.
        return new HttpClientResponse(response.headers().firstValue("Location").orElse(response.body()));
    }

    public void close() {
        // Later sends then throw NullPointerException.
        client = null;
    }
}
