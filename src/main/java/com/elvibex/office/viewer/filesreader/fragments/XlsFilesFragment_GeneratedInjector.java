/*
 * Declares the one method used to inject dependencies into an XlsFilesFragment.
 */
package com.elvibex.office.viewer.filesreader.fragments;

public interface XlsFilesFragment_GeneratedInjector {
  void injectXlsFilesFragment(XlsFilesFragment xlsFilesFragment);
}
