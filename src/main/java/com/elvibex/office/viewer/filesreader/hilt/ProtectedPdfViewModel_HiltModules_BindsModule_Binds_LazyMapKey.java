package com.elvibex.office.viewer.filesreader.hilt;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The map key of ProtectedPdfViewModel_HiltModules.BindsModule (@LazyClassKey(ProtectedPdfViewModel.class)): the class name the component's
 * ViewModel maps are keyed by. Dagger writes this holder when it processes the module.
 */
@IdentifierNameString
public final class ProtectedPdfViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ProtectedPdfViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elvibex.office.viewer.filesreader.hilt.ProtectedPdfViewModel";
}
