/*
 * Loads the time-zone rules database from the app's assets and registers it as a zone rules
 * provider when the threeten library asks for providers; the Context is used only to open the
 * asset.
 */
package com.b.a;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

final class AssetsZoneRulesInitializer extends ZoneRulesInitializer {

  private final Context context;

  AssetsZoneRulesInitializer(Context context) {
    this.context = context;
  }

  @Override protected void initializeProviders() {
    InputStream is = null;
    TzdbZoneRulesProvider provider;
    try {
      is = context.getAssets().open("org/threeten/bp/TZDB.dat");
      provider = new TzdbZoneRulesProvider(is);
    } catch (IOException e) {
      throw new IllegalStateException("TZDB.dat missing from assets.", e);
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException ignored) {}
      }
    }
    // This runs only after the stream is closed; a failed read has already thrown, so provider is
    // always assigned here.
    ZoneRulesProvider.registerProvider(provider);
  }

}
