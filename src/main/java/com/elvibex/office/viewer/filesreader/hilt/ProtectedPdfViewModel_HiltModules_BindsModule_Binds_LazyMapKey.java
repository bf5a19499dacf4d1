/*
 * The string must match the fully qualified name of ProtectedPdfViewModel. If the class moves
 * without this being edited, the lookup by name finds nothing.
 */
package com.elvibex.office.viewer.filesreader.hilt;

/**
 * The class name behind {@code @LazyClassKey(ProtectedPdfViewModel.class)} in ProtectedPdfViewModel_HiltModules, which Dagger's
 * component reads as a string key (Dagger writes this holder when it processes the module).
 */
public final class ProtectedPdfViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elvibex.office.viewer.filesreader.hilt.ProtectedPdfViewModel";
}
