/*
 * Single-method callback taking one value of type T, usable as a lambda.
 */
package com.elvibex.office.viewer.filesreader.converter.adapter.model

fun interface Consumer<T> {
    fun accept(t: T)
}
