/*
 * Holds one shared reference in a static field.
 */
package helpers

/**
 * The one instance the print preview creates once a print job has completed.
 */
class SingletonHolder {
    companion object {
        /**
         * Starts as null; JvmField exposes it to Java as a plain static field.
         */
        @JvmField
        var instance: SingletonHolder? = null
    }
}
