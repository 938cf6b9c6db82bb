// Stand-in for Google Play services' sign-in service interface, which is not served here.
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;

public interface s extends IInterface {
}
