package app.pdf

import app.docs.AppState
import kotlinx.coroutines.CoroutineScope

// The main-thread step of saveViewerPdf when the document is already in recents: nothing was added.
fun DocExistsTask(kind: Int): suspend CoroutineScope.() -> Unit = {
    AppState.entryAdded = false
}
