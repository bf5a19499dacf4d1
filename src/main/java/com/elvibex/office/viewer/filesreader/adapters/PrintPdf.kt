/*
 * Prints the PDF through the helper; the cast throws unless context is an Activity.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.app.Activity

import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper

import java.io.File

fun LoadDocumentsAdapter.printPdf(file: File) {
    DocumentFilesHelper.printOutPdf(file, context as Activity)
}
