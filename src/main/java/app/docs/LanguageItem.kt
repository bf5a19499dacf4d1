package app.docs

/** One row of the app-language list (language tag, shown name, flag drawable): models.Language. */
typealias LanguageItem = com.elvibex.office.viewer.filesreader.models.Language
