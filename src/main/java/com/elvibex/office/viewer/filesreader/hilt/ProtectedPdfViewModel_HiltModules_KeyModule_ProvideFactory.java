/*
 * Supplies the key-set entry for ProtectedPdfViewModel as a Dagger factory: get and provide both
 * return what KeyModule.provide returns, which is true. The factory has no state, so create
 * returns one shared instance.
 */
package com.elvibex.office.viewer.filesreader.hilt;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProtectedPdfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProtectedPdfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProtectedPdfViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder builds that single instance lazily, when create first reads it.
  private static final class InstanceHolder {
    private static final ProtectedPdfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProtectedPdfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
