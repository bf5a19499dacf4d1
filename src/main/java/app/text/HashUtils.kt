/*
 * @JvmStatic exposes join to Java as a plain static method on HashUtils.
 */
package app.text

/**
 * Joins three strings in order, as a StringBuilder would: a null part is written as "null".
 */
object HashUtils {
    @JvmStatic
    fun join(first: String?, second: String?, third: String?): String {
        val sb = StringBuilder()
        // join("a", null, "c") yields "anullc".
        sb.append(first)
        sb.append(second)
        sb.append(third)
        return sb.toString()
    }
}
