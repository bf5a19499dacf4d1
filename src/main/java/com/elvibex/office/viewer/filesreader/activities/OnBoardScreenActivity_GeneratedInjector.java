/*
 * The activity's Hilt component implements this interface, and calling it fills the activity's
 * injected fields.
 */
package com.elvibex.office.viewer.filesreader.activities;

/**
 * Declares one entry point that receives an OnBoardScreenActivity instance for injection.
 */
public interface OnBoardScreenActivity_GeneratedInjector {
  void injectOnBoardScreenActivity(OnBoardScreenActivity activity);
}
