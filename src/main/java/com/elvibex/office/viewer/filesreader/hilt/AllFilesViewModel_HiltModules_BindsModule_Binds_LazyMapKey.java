/*
 * The string has to equal the view model's fully qualified class name. If the class moves without
 * this being edited, the lookup by name misses.
 */
package com.elvibex.office.viewer.filesreader.hilt;

/**
 * The class name behind {@code @LazyClassKey(AllFilesViewModel.class)} in AllFilesViewModel_HiltModules, which Dagger's
 * component reads as a string key (Dagger writes this holder when it processes the module).
 */
public final class AllFilesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elvibex.office.viewer.filesreader.hilt.AllFilesViewModel";
}
