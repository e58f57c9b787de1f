package com.b.a;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import org.a.a.e.h;

public final class a_2 {

  private static final AtomicBoolean a = new AtomicBoolean();

  public static void a(Context context) {
    // getAndSet makes only the first call register b; every later call does nothing.
    if (!a.getAndSet(true)) {
      h.a(new b(context));
    }
  }

}
