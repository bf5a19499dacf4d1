/*
 * Declares one method taking a MainActivity; implementers supply what it does to it.
 */
package com.elvibex.office.viewer.filesreader.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity activity);
}
