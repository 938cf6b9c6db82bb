// Stand-in for Google Play services' API client, which is not served here: only its connection
// callbacks (b_2) and connection-failed listener (c_2), which a client is built with.
package com.google.android.gms.common.api;

public abstract class f {

    public interface b_2 {
    }

    public interface c_2 {
    }
}
