/*
 * Maps an age to the first AgeCategory, in declaration order, whose range contains it, or to
 * OTHERS when none does.
 */
package vungle.age

import kotlin.jvm.internal.DefaultConstructorMarker

class AgeCategoryLookup private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    internal fun fromAge(age: Int): AgeCategory = AgeCategory.values()
        .firstOrNull { age in it.range } ?: AgeCategory.OTHERS
}
