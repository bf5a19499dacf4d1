/*
 * Declares the one method used to inject dependencies into an AllFilesFragment.
 */
package com.elvibex.office.viewer.filesreader.fragments;

public interface AllFilesFragment_GeneratedInjector {
  void injectAllFilesFragment(AllFilesFragment allFilesFragment);
}
