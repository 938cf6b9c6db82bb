// Stand-in for Google Play services' base client of a bound service, which is not served here: it keeps
// the Context that t() gives back and declares what a client names; binding to a service is not rebuilt.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.f;

public abstract class c_2 {

    private final Context context;

    protected c_2(Context context, Looper looper, int serviceId, bd settings, f.b_2 callbacks, f.c_2 failedListener) {
        this.context = context;
    }

    public final Context t() {
        return context;
    }

    /** The service interface over a binder. */
    protected abstract IInterface a(IBinder binder);

    /** The action that starts the service. */
    protected abstract String k_();

    /** The service interface's descriptor. */
    protected abstract String b();

    /** Whether the client needs a sign-in Intent. */
    public abstract boolean c();

    /** The sign-in Intent. */
    public abstract Intent d();
}
