// Stand-in for Google Play services' sign-in options, which are not served here: the scopes asked for,
// built by a_2 (new or from other options; a(scope) adds one, c() builds).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds only scopes; Play services' class also keeps account and token-request settings.
 */
public class GoogleSignInOptions implements Serializable {

    private final Set<Scope> scopes;

    private GoogleSignInOptions(Set<Scope> scopes) {
        this.scopes = Collections.unmodifiableSet(scopes);
    }

    public Set<Scope> getScopes() {
        return scopes;
    }

    public static final class a_2 {

        private final Set<Scope> scopes = new LinkedHashSet<>();

        public a_2() {
        }

        public a_2(GoogleSignInOptions options) {
            scopes.addAll(options.scopes);
        }

        public a_2 a(Scope scope) {
            scopes.add(scope);
            return this;
        }

        public GoogleSignInOptions c() {
            return new GoogleSignInOptions(new LinkedHashSet<>(scopes));
        }
    }
}
