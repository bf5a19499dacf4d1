/*
 * Turns a preferences entry into an indented "name = value" line, printing byte arrays element by
 * element instead of as an array reference.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences

object EntryFormatter : (Map.Entry<Preferences.Key<*>, Any>) -> CharSequence {
    override fun invoke(entry: Map.Entry<Preferences.Key<*>, Any>): CharSequence {
        val valueStr = when (val value = entry.value) {
            is ByteArray -> value.joinToString(", ", "[", "]")
            else -> value.toString()
        }
        return "  ${entry.key.name} = $valueStr"
    }
}
