/*
 * Declares the one method used to inject dependencies into a PdfFilesFragment.
 */
package com.elvibex.office.viewer.filesreader.fragments;

public interface PdfFilesFragment_GeneratedInjector {
  void injectPdfFilesFragment(PdfFilesFragment pdfFilesFragment);
}
