package com.elvibex.office.viewer.filesreader.hilt;

/** The class name under which ProtectedPdfViewModel_HiltModules' @LazyClassKey entry is mapped. */
public final class ProtectedPdfViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elvibex.office.viewer.filesreader.hilt.ProtectedPdfViewModel";

  ProtectedPdfViewModel keepFieldType;
}
