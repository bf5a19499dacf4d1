/*
 * Wraps a block as a callback; each invoke runs it once.
 */
package app.common

/** The step to run once consent is settled (kind tells which caller made it). */
class ConsentCallback(private val block: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = block()
}
