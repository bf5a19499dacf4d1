/*
 * Builds a name by appending a number to a prefix.
 */
package naming

/**
 * Default output names: the prefix followed by a millisecond time, e.g. "Image2PDF_1700000000000".
 */
object MessageBuilder {
    @JvmStatic
    fun withTimestamp(time: Long, prefix: String): String = prefix + time
}
