/*
 * A serialization error that carries a list of missing field names along with its message and
 * cause.
 */
package serializers

import kotlinx.serialization.SerializationException

public class MissingFieldException public constructor(
    public val missingFields: ArrayList<String>,
    message: String?,
    cause: MissingFieldException?
) : SerializationException(message, cause)
