package com.elvibex.office.viewer.filesreader.hilt;

/** The class name under which AllFilesViewModel_HiltModules' @LazyClassKey entry is mapped. */
public final class AllFilesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elvibex.office.viewer.filesreader.hilt.AllFilesViewModel";

  AllFilesViewModel keepFieldType;
}
