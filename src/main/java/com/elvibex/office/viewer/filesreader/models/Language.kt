/*
 * Holds one selectable language: its code, name, icon and chosen flag.
 */
package com.elvibex.office.viewer.filesreader.models

class Language(

    var code: String,

    var name: String,

    var idIcon: Int,

    var isChoose: Boolean = false

)
