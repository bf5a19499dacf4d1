/*
 * Supplies the key-set entry for AllFilesViewModel as a Dagger factory: get and provide both
 * forward to KeyModule.provide, which returns true. The factory has no state, so create always
 * returns one shared instance.
 */
package com.elvibex.office.viewer.filesreader.hilt;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllFilesViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class builds that instance lazily, the first time create reads it.
  private static final class InstanceHolder {
    private static final AllFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
