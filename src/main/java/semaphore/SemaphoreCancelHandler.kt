/*
 * A one-argument function object used as a cancellation callback. It ignores the Throwable and
 * calls release(null) on the semaphore. When index is not 0, it first clears the owner through
 * ownerUpdater.
 */
package semaphore

import kotlin.jvm.internal.Lambda

class SemaphoreCancelHandler(
    val semaphore: SemaphorePosixV1,
    val segment: SemaphoreSegment1,
    val index: Int
): Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        // 0 only releases; any other value clears the owner before releasing
        when (index) {
            0 -> {
                semaphore.release(null)
            }
            else -> {
                SemaphorePosixV1.ownerUpdater.set(semaphore, null)
                semaphore.release(null)
            }
        }
    }
}
