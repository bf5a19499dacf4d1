/*
 * Declares one method taking an UnLockPDFActivity; implementers supply what it does to it.
 */
package com.elvibex.office.viewer.filesreader.activities;

public interface UnLockPDFActivity_GeneratedInjector {
  void injectUnLockPDFActivity(UnLockPDFActivity activity);
}
