package app.ads

import app.analytics.AnalyticsManager
import app.data.RepositoryLocator
import app.model.CompletableResult

/**
 * Logs the first-open event once and stores a marker so that it is not logged again.
 */
internal suspend fun trackFirstOpen() {
    // The marker is saved only after logging, so the event is logged again if saving is never
    // reached.
    val alreadyTracked = RepositoryLocator.preferencesStore().getFirstOpenResult()
    if (alreadyTracked == null) {
        AnalyticsManager.logEvent("first_open_jedy", "Installer", "Softonic")
        RepositoryLocator.preferencesStore().saveFirstOpen(CompletableResult.create())
    }
}
