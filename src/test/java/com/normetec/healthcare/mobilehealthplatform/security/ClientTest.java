/*
 * Exercises the client flow against an authorization server expected on localhost:8089, using
 * client "mobile" and user alice.
 */
package com.normetec.healthcare.mobilehealthplatform.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.normetec.healthcare.mobilehealthplatform.security.infrastructure.HttpClient;
import org.junit.Test;

public class ClientTest {
    private final Client client = Client.createClient(new HttpClient("http://localhost:8089"), new ClientIdentification("mobile", "secret"), "/AuthorizationServices/oauth");
    private final User user = new User("alice", "wonderland");

    @Test
    public void authorize() {
        assertTrue(client.authorize(user).isSet());
        // A wrong password must leave the returned code unset.
        assertFalse(client.authorize(new User("alice", "wrong")).isSet());
    }

    @Test
    public void getAccessToken() {
        // Exchanging the unset code from a failed login must throw.
        assertThrows(RuntimeException.class, () -> client.getAccessToken(client.authorize(new User("alice", "wrong"))));
    }

    @Test
    public void logoutAndCloseConnection() {
        client.logoutAndCloseConnection(user, client.getAccessToken(client.authorize(user)));
        // Once the connection is closed, authorizing again fails with NullPointerException from
        // the dropped inner client.
        assertThrows(NullPointerException.class, () -> client.authorize(user));
    }
}
