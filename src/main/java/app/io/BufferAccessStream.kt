/*
 * Gives callers the stream's internal buffer without copying; it may be longer than size().
 */
package app.io

import java.io.ByteArrayOutputStream

class BufferAccessStream : ByteArrayOutputStream {

    constructor() : super()
    constructor(size: Int) : super(size)

    fun requireBuffer(): ByteArray = buf
    fun getBuffer(): ByteArray = buf
}
