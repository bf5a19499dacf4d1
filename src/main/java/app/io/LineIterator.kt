/*
 * Iterates over the lines of the holder's reader, reading one line ahead so hasNext can answer.
 * The reader must be a BufferedReader, or the cast fails.
 */
package app.io

import app.common.ReaderHolder

import java.io.BufferedReader
import java.util.NoSuchElementException

internal class LineIterator(private val source: ReaderHolder) : Iterator<String> {
    var pending: String? = null
    private var exhausted = false
    override fun hasNext(): Boolean {
        if (pending == null && !exhausted) {
            pending = (source.reader as BufferedReader).readLine()
            // Once readLine returns null, the exhausted flag stops any further reads.
            if (pending == null) exhausted = true
        }
        return pending != null
    }

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        val current = pending
        pending = null
        return current!!
    }

}
