/*
 * Creates ProtectedPdfViewModel objects for Dagger from a DocsRepository provider and a Context
 * provider. get resolves the repository first and then the context, and newInstance passes them to
 * the constructor in that order. The constructor and create store the providers unchanged and ask
 * them for values only inside get, so every get returns a new view model.
 */
package com.elvibex.office.viewer.filesreader.hilt;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProtectedPdfViewModel_Factory implements Factory<ProtectedPdfViewModel> {
  private final Provider<DocsRepository> pdfRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ProtectedPdfViewModel_Factory(Provider<DocsRepository> pdfRepositoryProvider,
      Provider<Context> contextProvider) {
    this.pdfRepositoryProvider = pdfRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProtectedPdfViewModel get() {
    return newInstance(pdfRepositoryProvider.get(), contextProvider.get());
  }

  public static ProtectedPdfViewModel_Factory create(
      Provider<DocsRepository> pdfRepositoryProvider, Provider<Context> contextProvider) {
    return new ProtectedPdfViewModel_Factory(pdfRepositoryProvider, contextProvider);
  }

  public static ProtectedPdfViewModel newInstance(DocsRepository pdfRepository, Context context) {
    return new ProtectedPdfViewModel(pdfRepository, context);
  }
}
