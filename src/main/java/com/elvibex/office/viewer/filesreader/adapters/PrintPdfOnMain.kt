/*
 * Passes a resolved PDF file and the adapter's context to DocumentFilesHelper.printOutPdf.
 */
package com.elvibex.office.viewer.filesreader.adapters

import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper

import java.io.File

internal suspend fun printPdfOnMain(file: File, adapter: DBDocumentsAdapter) {
    DocumentFilesHelper.printOutPdf(file, adapter.context)
}
