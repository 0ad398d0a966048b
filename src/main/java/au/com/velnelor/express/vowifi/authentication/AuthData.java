/*
 * Stores an identifier and a secret through two setters; it has no getters, and Serializable lets
 * instances be written out whole.
 */
package au.com.velnelor.express.vowifi.authentication;

import java.io.Serializable;

/**
 * Holder for Authentication Details
 *
 */
public class AuthData implements Serializable {

    private String identifier;
    private String secret;

    public void setIdentifier(String phoneNumber) {
        this.identifier = phoneNumber;
    }

    public void setSecret(String apiPassword) {
        this.secret = apiPassword;
    }
}
