package com.b.a;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import org.threeten.bp.zone.ZoneRulesInitializer;

public final class AndroidThreeTen {

  private static final AtomicBoolean initialized = new AtomicBoolean();

  public static void init(Context context) {
    // getAndSet makes only the first call register the initializer; every later call does nothing.
    if (!initialized.getAndSet(true)) {
      ZoneRulesInitializer.setInitializer(new AssetsZoneRulesInitializer(context));
    }
  }

}
