package com.elvibex.office.viewer.filesreader.models;

/** The class name under which ShareViewModel_HiltModules' @LazyClassKey entry is mapped. */
public final class ShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elvibex.office.viewer.filesreader.models.ShareViewModel";

  ShareViewModel keepFieldType;
}
