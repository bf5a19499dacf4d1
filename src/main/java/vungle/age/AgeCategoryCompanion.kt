/*
 * A holder whose serializer() returns AgeCategorySerializer for AgeCategory. The marker
 * constructor ignores its argument.
 */
package vungle.age

import kotlin.jvm.internal.DefaultConstructorMarker
import kotlinx.serialization.KSerializer

class AgeCategoryCompanion private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    fun serializer(): KSerializer<AgeCategory> = AgeCategorySerializer
}
