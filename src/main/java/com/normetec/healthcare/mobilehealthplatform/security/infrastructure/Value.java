/*
 * Wraps a string together with a flag saying whether one was given. The no-argument form marks an
 * absent value and prints as empty.
 */
package com.normetec.healthcare.mobilehealthplatform.security.infrastructure;

public class Value {

    private final String value;
    private final boolean isSet;

    public Value() {
        this.value = "";
        this.isSet = false;
    }

    public Value(String value) {
        // Null is rejected only when assertions are enabled.
        assert value != null;
        this.value = value;
        this.isSet = true;
    }

    public boolean isSet() {
        return isSet;
    }

    @Override
    public String toString() {
        return value;
    }
}
