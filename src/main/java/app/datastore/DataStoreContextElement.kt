package app.datastore

import kotlin.coroutines.CoroutineContext

/** A context element that tracks reentrancy into [DataStoreImpl].updateData. */
internal class DataStoreContextElement(
  // The DataStoreContextElement corresponding to the parent context of this one. This is
  // used when checking for reentrancy.
  private val parent: DataStoreContextElement?,
  private val instance: DataStoreImpl<*>
) : CoroutineContext.Element {
  /**
   * Companion key, so a context lookup returns the innermost element; ancestors are reached only
   * through parent.
   */
  companion object Key : CoroutineContext.Key<DataStoreContextElement>

  override val key: CoroutineContext.Key<*>
    get() = Key

  /** Checks for reentrancy into updateData */
  fun checkReentrancy(instance: DataStoreImpl<*>) {
    // Identity check: only the same instance counts, so nesting updateData on a different
    // DataStore passes.
    if (this.instance === instance) {
      error(
        """Calling updateData inside updateData on the same DataStore instance is not supported
          |since updates made in the parent updateData call will not be visible to the nested
          |updateData call. See https://issuetracker.google.com/issues/241760537 for details."""
          .trimMargin()
      )
    }
    // Walks every ancestor, so reentrancy is caught at any depth.
    parent?.checkReentrancy(instance)
  }
}
