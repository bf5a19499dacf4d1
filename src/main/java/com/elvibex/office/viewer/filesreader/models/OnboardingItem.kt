/*
 * Immutable data for one onboarding page: its image, title and description.
 */
package com.elvibex.office.viewer.filesreader.models

data class OnboardingItem(
    val image: Int,
    val title: String,
    val description: String
)
