package com.elvibex.office.viewer.filesreader.hilt;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The map key of AllFilesViewModel_HiltModules.BindsModule (@LazyClassKey(AllFilesViewModel.class)): the class name the component's
 * ViewModel maps are keyed by. Dagger writes this holder when it processes the module.
 */
@IdentifierNameString
public final class AllFilesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AllFilesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elvibex.office.viewer.filesreader.hilt.AllFilesViewModel";
}
