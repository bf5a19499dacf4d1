/*
 * Declares one method taking a ConvertImage2PdfActivity; implementers supply what it does.
 */
package com.elvibex.office.viewer.filesreader.activities;

public interface ConvertImage2PdfActivity_GeneratedInjector {
  void injectConvertImage2PdfActivity(ConvertImage2PdfActivity activity);
}
