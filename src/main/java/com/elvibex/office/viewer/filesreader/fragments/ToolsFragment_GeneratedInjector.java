/*
 * Declares the one method used to inject dependencies into a ToolsFragment.
 */
package com.elvibex.office.viewer.filesreader.fragments;

public interface ToolsFragment_GeneratedInjector {
  void injectToolsFragment(ToolsFragment toolsFragment);
}
