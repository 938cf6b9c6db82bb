/*
 * Wraps a sign-in service connection. The constructor settles on one GoogleSignInOptions value: it
 * substitutes a default for a null argument, folds in every scope from settings.e(), and stores
 * the result in d. The binder hook turns the service binder into an interface object, and k_() and
 * b() supply the service's action and descriptor strings. d() and e() pass the stored options
 * onward; d() does so through g.a together with t().
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.bd;

import java.util.Iterator;

public final class f extends com.google.android.gms.common.internal.c_2 {
  /**
   * Holds the options after the null default and the scope merge. It is set once in the
   * constructor and read by d() and e().
   */
  private final GoogleSignInOptions d;

  public f(Context context, Looper looper, bd settings, GoogleSignInOptions options, com.google.android.gms.common.api.f.b_2 callbacks, com.google.android.gms.common.api.f.c_2 failedListener) {
    super(context, looper, 91, settings, callbacks, failedListener);
    GoogleSignInOptions googleSignInOptions = options;
    // A null argument is replaced by the options built from a fresh builder with nothing added to
    // it.
    if (options == null)
      googleSignInOptions = (new GoogleSignInOptions.a_2()).c();
    // When settings.e() is empty, this block is skipped and the options stay as they are.
    // Otherwise a builder seeded with the current options receives each scope, and its result
    // replaces them.
    if (!settings.e().isEmpty()) {
      // Adds every scope of the settings to the sign-in options
      GoogleSignInOptions.a_2 builder = new GoogleSignInOptions.a_2(googleSignInOptions);
      Iterator<Scope> iterator = settings.e().iterator();
      while (iterator.hasNext())
        builder.a(iterator.next());
      googleSignInOptions = builder.c();
    }
    this.d = googleSignInOptions;
  }

  @Override
  protected final IInterface a(IBinder binder) {
    // A null binder yields a null interface rather than a wrapper.
    if (binder == null)
      return null;
    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
    // The descriptor queried here is the same string that b() returns. A local object that is an s
    // is returned as it is; anything else leads to the binder being wrapped in a new t.
    return (localInterface instanceof s) ? (s)localInterface : new t(binder);
  }

  @Override
  protected final String k_() {
    return "com.google.android.gms.auth.api.signin.service.START";
  }

  @Override
  protected final String b() {
    return "com.google.android.gms.auth.api.signin.internal.ISignInService";
  }

  @Override
  public final boolean c() {
    // Returns true unconditionally; nothing in this class changes the answer.
    return true;
  }

  @Override
  public final Intent d() {
    return g.a(t(), this.d);
  }

  public final GoogleSignInOptions e() {
    return this.d;
  }
}
