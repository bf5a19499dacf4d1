/*
 * Declares the one method used to inject dependencies into a PptFilesFragment.
 */
package com.elvibex.office.viewer.filesreader.fragments;

public interface PptFilesFragment_GeneratedInjector {
  void injectPptFilesFragment(PptFilesFragment pptFilesFragment);
}
