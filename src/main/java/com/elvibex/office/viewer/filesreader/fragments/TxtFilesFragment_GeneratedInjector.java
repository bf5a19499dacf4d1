/*
 * Declares the one method used to inject dependencies into a TxtFilesFragment.
 */
package com.elvibex.office.viewer.filesreader.fragments;

public interface TxtFilesFragment_GeneratedInjector {
  void injectTxtFilesFragment(TxtFilesFragment txtFilesFragment);
}
