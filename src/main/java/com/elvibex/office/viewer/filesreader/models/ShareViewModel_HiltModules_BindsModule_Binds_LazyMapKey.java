package com.elvibex.office.viewer.filesreader.models;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The map key of ShareViewModel_HiltModules.BindsModule (@LazyClassKey(ShareViewModel.class)): the class name the component's
 * ViewModel maps are keyed by. Dagger writes this holder when it processes the module.
 */
@IdentifierNameString
public final class ShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elvibex.office.viewer.filesreader.models.ShareViewModel";
}
