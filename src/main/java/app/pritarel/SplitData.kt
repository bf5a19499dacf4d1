/*
 * Holds a split's 1-based page numbers, its name and source PDF path.
 */
package app.pritarel

data class SplitData(val pages: MutableList<Int>, val name: String, val path: String)
