/*
 * Extracts the authorization code or access token from a response string by key-prefixed regex
 * matching.
 */
package com.normetec.healthcare.mobilehealthplatform.security.infrastructure;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpClientResponse {
    private final String content;

    HttpClientResponse(String content) {
        this.content = content;
    }

    public Value getCode() {
        return find("code=");
    }

    public Value getToken() {
        return find("\"access_token\":\"");
    }

    private Value find(String key) {
        // Captures up to the next & or quote, so "cb?code=abc&s=1" gives "abc"; no match gives an
        // empty Value.
        final Matcher matcher = Pattern.compile(key + "([^&\"]+)").matcher(content);
        return matcher.find() ? new Value(matcher.group(1)) : new Value();
    }
}
