// Stand-in for Google Play services' proxy of the sign-in service, which is not served here: the service
// interface over a binder of another process.
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;

public class t implements s {

    private final IBinder binder;

    public t(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
