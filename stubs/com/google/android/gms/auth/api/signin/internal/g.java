// Stand-in for Google Play services' sign-in Intent maker, which is not served here: an Intent for the
// sign-in screen of this app's package that carries the options under "options".
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class g {

    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.api.signin.SIGN_IN")
                .setPackage(context.getPackageName())
                .putExtra("options", options);
    }
}
