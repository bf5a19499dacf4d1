/*
 * A holder whose serializer() returns AgeRangeSerializer for AgeRange. The marker constructor
 * ignores its argument.
 */
package vungle.age

import kotlin.jvm.internal.DefaultConstructorMarker
import kotlinx.serialization.KSerializer

class AgeRangeCompanion private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    fun serializer(): KSerializer<AgeRange> = AgeRangeSerializer
}
