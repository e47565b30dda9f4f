/*
 * Holds one Context so it can be stored wherever a CacheHolder is expected.
 */
package app.provider;

import android.content.Context;

import app.cache.CacheHolder;

public final class ContextProvider implements CacheHolder {
  public final Context context;

  public ContextProvider(Context context) {
    this.context = context;
  }
}
