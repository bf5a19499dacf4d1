/*
 * A function-reference object that creates a SemaphoreSegment2 from an id and the previous
 * segment, always passing 0 as the third argument. The constructor arguments only describe the
 * reference: two parameters, owner SemaphoreSegments, the name createSegment and its JVM
 * signature.
 */
package semaphore

import kotlin.jvm.internal.FunctionReferenceImpl

class SemaphoreSegmentFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
): FunctionReferenceImpl(arity, owner, name, signature, flags), (Long, SemaphoreSegment2?) -> SemaphoreSegment2 {
    override fun invoke(id: Long, prev: SemaphoreSegment2?): SemaphoreSegment2 =
        SemaphoreSegment2(id, prev, 0)


    companion object {
        // One shared instance held in the companion serves every caller.
        val SEGMENT_FACTORY = SemaphoreSegmentFactory(
            2,
            SemaphoreSegments::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
