/*
 * Callbacks for a PDF merge: its start path, then its outcome, output path and error text.
 */
package com.elvibex.office.viewer.filesreader.converter.mergepdf.model;

public interface PdfMergeListener {
    void mergeStarted(String path);
    void resetValues(boolean isSuccess, String documentPath, String errorTrace);
}
