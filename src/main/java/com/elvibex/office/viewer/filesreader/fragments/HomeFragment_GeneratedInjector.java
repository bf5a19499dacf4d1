/*
 * Declares the one method used to inject dependencies into a HomeFragment.
 */
package com.elvibex.office.viewer.filesreader.fragments;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
