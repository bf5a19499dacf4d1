package app.docs

/** One onboarding page (picture, title, text): models.OnboardingItem. */
typealias OnboardItem = com.elvibex.office.viewer.filesreader.models.OnboardingItem
