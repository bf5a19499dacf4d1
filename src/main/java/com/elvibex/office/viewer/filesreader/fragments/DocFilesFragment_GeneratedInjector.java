/*
 * Declares the one method used to inject dependencies into a DocFilesFragment.
 */
package com.elvibex.office.viewer.filesreader.fragments;

public interface DocFilesFragment_GeneratedInjector {
  void injectDocFilesFragment(DocFilesFragment docFilesFragment);
}
