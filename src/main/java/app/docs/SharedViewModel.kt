package app.docs

/** The activity-scoped view model that carries the search query: models.ShareViewModel. */
typealias SharedViewModel = com.elvibex.office.viewer.filesreader.models.ShareViewModel
