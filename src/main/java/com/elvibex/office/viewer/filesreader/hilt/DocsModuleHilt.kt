/*
 * Declares an object with no members, so it provides nothing.
 */
package com.elvibex.office.viewer.filesreader.hilt

object DocsModuleHilt
