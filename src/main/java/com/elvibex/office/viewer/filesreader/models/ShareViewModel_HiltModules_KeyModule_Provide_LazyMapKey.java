/*
 * Holds the same name as the Binds holder, and both have to equal ShareViewModel's full class name
 * for the lookup to succeed.
 */
package com.elvibex.office.viewer.filesreader.models;

/**
 * The class name behind {@code @LazyClassKey(ShareViewModel.class)} in ShareViewModel_HiltModules, which Dagger's
 * component reads as a string key (Dagger writes this holder when it processes the module).
 */
public final class ShareViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elvibex.office.viewer.filesreader.models.ShareViewModel";
}
