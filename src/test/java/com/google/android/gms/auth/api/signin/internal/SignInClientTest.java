/*
 * Robolectric test of the sign-in client class f. It builds clients from a scope set and optional
 * sign-in options, then asserts on the options, the sign-in intent and the binder interface they
 * hand back.
 */
package com.google.android.gms.auth.api.signin.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.bd;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInClientTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Scope email = new Scope("email");
    private final Scope profile = new Scope("profile");

    private f client(Set<Scope> scopes, GoogleSignInOptions options) {
        // Each client runs on the main looper, with the scopes passed through bd and the two
        // trailing arguments left null.
        return new f(context, Looper.getMainLooper(), new bd(scopes), options, null, null);
    }

    @Test
    public void holdsTheSettingsScopesAndGivesTheSignInIntentAndServiceInterface() {
        f client = client(new LinkedHashSet<>(java.util.Arrays.asList(email, profile)), null);
        // With no options given, the client's options are expected to carry the settings' scopes.
        // LinkedHashSet only fixes the iteration order, since set equality ignores order.
        assertEquals(new LinkedHashSet<>(java.util.Arrays.asList(email, profile)), client.e().getScopes());

        GoogleSignInOptions options = new GoogleSignInOptions.a_2().a(email).c();
        // Explicit options must come back as the very same object, even when the settings hold no
        // scopes.
        assertSame(options, client(Collections.<Scope>emptySet(), options).e());

        // The sign-in intent must carry those options under the "options" extra and name this
        // app's package.
        Intent signIn = client.d();
        assertSame(client.e(), signIn.getSerializableExtra("options"));
        assertEquals(context.getPackageName(), signIn.getPackage());

        // Three binder cases are checked. Null gives null. A plain remote binder gives an s proxy
        // whose asBinder is that binder. A binder with an interface attached under the service
        // descriptor gives that attached object itself.
        assertNull(client.a(null));
        Binder remote = new Binder();
        IInterface proxy = client.a(remote);
        assertTrue(proxy instanceof s);
        assertSame(remote, proxy.asBinder());
        Binder local = new Binder();
        s service = new t(local);
        local.attachInterface(service, "com.google.android.gms.auth.api.signin.internal.ISignInService");
        assertSame(service, client.a(local));
    }
}
