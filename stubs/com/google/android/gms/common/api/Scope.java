// Stand-in for Google Play services' Scope, which is not served here: an OAuth scope by its name.
package com.google.android.gms.common.api;

import java.io.Serializable;

public final class Scope implements Serializable {

    private final String name;

    public Scope(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && ((Scope) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
