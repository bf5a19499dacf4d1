/*
 * Creates DocsRepository objects for Dagger from two providers, one for a Context and one for the
 * IO CoroutineDispatcher. get resolves both, Context first, and passes them to newInstance, which
 * calls the constructor in that argument order. The constructor and create only store the
 * providers, so nothing is resolved until get runs, and each get builds a new repository.
 */
package com.elvibex.office.viewer.filesreader.hilt;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocsRepository_Factory implements Factory<DocsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DocsRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DocsRepository get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static DocsRepository_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DocsRepository_Factory(contextProvider, ioDispatcherProvider);
  }

  public static DocsRepository newInstance(Context context, CoroutineDispatcher ioDispatcher) {
    return new DocsRepository(context, ioDispatcher);
  }
}
