package com.b.a;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import org.threeten.bp.zone.ZoneRulesInitializer;

public final class a_2 {

  private static final AtomicBoolean a = new AtomicBoolean();

  public static void a(Context context) {
    // getAndSet makes only the first call register b; every later call does nothing.
    if (!a.getAndSet(true)) {
      ZoneRulesInitializer.setInitializer(new b(context));
    }
  }

}
