/*
 * Process-wide singleton holding one ContentResolver; globalContentResolvere stays null until
 * initialize is called with a Context.
 */
package com.elvibex.office.viewer.filesreader.models

import android.content.ContentResolver
import android.content.Context

object AppController {
    var globalContentResolvere: ContentResolver ?= null

    fun initialize(context: Context) {
        globalContentResolvere = context.contentResolver
    }

}
