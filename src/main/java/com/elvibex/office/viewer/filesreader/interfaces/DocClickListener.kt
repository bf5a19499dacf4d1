/*
 * Callback interface that receives a clicked document's position, which may be null.
 */
package com.elvibex.office.viewer.filesreader.interfaces

interface DocClickListener {

    fun onDockClick(pos: Int?)

}
