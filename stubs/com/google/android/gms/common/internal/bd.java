// Stand-in for Google Play services' client settings, which are not served here: e() is the set of
// scopes that the client asks for.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class bd {

    private final Set<Scope> scopes;

    public bd(Set<Scope> scopes) {
        this.scopes = scopes;
    }

    public Set<Scope> e() {
        return scopes;
    }
}
