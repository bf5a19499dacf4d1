/*
 * Produces the DocsDao for Dagger from a MainDb provider: get fetches the database, then
 * CoroutinesModule.INSTANCE.provideDocsDao derives the DAO from it.
 * Preconditions.checkNotNullFromProvides rejects a null result with an exception. Each get asks
 * the provider again, so whether the database is shared depends on how that provider is scoped.
 */
package com.elvibex.office.viewer.filesreader.hilt;

import com.elvibex.office.viewer.filesreader.models.docDB.DocsDao;
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutinesModule_ProvideDocsDaoFactory implements Factory<DocsDao> {
  private final Provider<MainDb> databaseProvider;

  public CoroutinesModule_ProvideDocsDaoFactory(Provider<MainDb> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DocsDao get() {
    return provideDocsDao(databaseProvider.get());
  }

  public static CoroutinesModule_ProvideDocsDaoFactory create(
      Provider<MainDb> databaseProvider) {
    return new CoroutinesModule_ProvideDocsDaoFactory(databaseProvider);
  }

  public static DocsDao provideDocsDao(MainDb database) {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideDocsDao(database));
  }
}
