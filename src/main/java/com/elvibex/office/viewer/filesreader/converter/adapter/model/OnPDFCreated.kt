/*
 * Callbacks for PDF creation: one when it starts, one with a success flag and a path.
 */
package com.elvibex.office.viewer.filesreader.converter.adapter.model

interface OnPDFCreated {
    fun onPDFCreated(success: Boolean, path: String)
    fun onPDFCreationStarted()

}
