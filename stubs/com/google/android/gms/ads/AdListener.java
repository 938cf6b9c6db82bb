// Stand-in for Google Play services' AdListener, which is not served here: a() is called when an ad has
// loaded, b() when it is closed.
package com.google.android.gms.ads;

public class AdListener {

    public void a() {
    }

    public void b() {
    }
}
