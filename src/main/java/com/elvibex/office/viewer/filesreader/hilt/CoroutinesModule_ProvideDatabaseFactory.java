/*
 * Produces the MainDb for Dagger. Each get takes a Context from the stored provider and passes it
 * to CoroutinesModule.INSTANCE.provideDatabase. The result then goes through
 * Preconditions.checkNotNullFromProvides, so a null returned by the module method raises an
 * exception here instead of being injected.
 */
package com.elvibex.office.viewer.filesreader.hilt;

import android.content.Context;

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutinesModule_ProvideDatabaseFactory implements Factory<MainDb> {
  private final Provider<Context> contextProvider;

  public CoroutinesModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainDb get() {
    return provideDatabase(contextProvider.get());
  }

  public static CoroutinesModule_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new CoroutinesModule_ProvideDatabaseFactory(contextProvider);
  }

  public static MainDb provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideDatabase(context));
  }
}
