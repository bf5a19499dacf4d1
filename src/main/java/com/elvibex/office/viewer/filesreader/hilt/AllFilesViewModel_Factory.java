/*
 * Builds AllFilesViewModel instances for Dagger. Each call to get pulls a DocsRepository from the
 * stored provider and hands it to newInstance, which calls the constructor. create and the
 * constructor only store the provider, so no repository is fetched until get runs.
 */
package com.elvibex.office.viewer.filesreader.hilt;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllFilesViewModel_Factory implements Factory<AllFilesViewModel> {
  private final Provider<DocsRepository> pdfRepositoryProvider;

  public AllFilesViewModel_Factory(Provider<DocsRepository> pdfRepositoryProvider) {
    this.pdfRepositoryProvider = pdfRepositoryProvider;
  }

  @Override
  public AllFilesViewModel get() {
    return newInstance(pdfRepositoryProvider.get());
  }

  public static AllFilesViewModel_Factory create(
      Provider<DocsRepository> pdfRepositoryProvider) {
    return new AllFilesViewModel_Factory(pdfRepositoryProvider);
  }

  public static AllFilesViewModel newInstance(DocsRepository pdfRepository) {
    return new AllFilesViewModel(pdfRepository);
  }
}
