package com.b.a;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.a.a.e.c;
import org.a.a.e.h;
import org.a.a.e.i;

final class b extends h {

  private final Context b;

  b(Context context) {
    this.b = context;
  }

  @Override protected void a() {
    InputStream is = null;
    c provider;
    try {
      is = b.getAssets().open("org/threeten/bp/TZDB.dat");
      provider = new c(is);
    } catch (IOException e) {
      // A missing asset cannot be recovered from, so it is rethrown unchecked with the cause kept.
      throw new IllegalStateException("TZDB.dat missing from assets.", e);
    } finally {
      // The stream is closed on both paths; a failure to close is ignored.
      if (is != null) {
        try {
          is.close();
        } catch (IOException ignored) {}
      }
    }
    i.a(provider);
  }

}
