// Stand-in for Google Play services' availability check, which is not served here: a(context) is 0
// (available) when the package manager knows the Play services package, else 1 (service missing).
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class c_2 {

    private static final c_2 instance = new c_2();

    public static c_2 a() {
        return instance;
    }

    public int a(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
