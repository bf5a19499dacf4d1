/*
 * Wraps one of several deferred computations in a no-argument function chosen by kind, casting
 * payload and context to the types each branch expects. Kind 0 sets AppServices.initialized and
 * starts SplashAdsCoroutine in the splash activity's scope. Kinds 1 and 3 pass the payload string
 * to com.bumptech.glide.d_2.i. Kind 2 reuses or builds a pb.y_2. Any other kind maps names to the
 * element indexes of a SerialDescriptor.
 */
package app.ads

import androidx.lifecycle.lifecycleScope
import com.elvibex.office.viewer.filesreader.activities.SplashScreenActivity
import java.util.Locale
import kotlinx.serialization.descriptors.SerialDescriptor

/** Produces a deferred value; [kind] selects which one is built. */
internal class SwitchSupplier(
    private val kind: Int,
    private val payload: Any,
    private val context: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            AppServices.initialized = true
            val manager = payload as EmptyContentCoroutine
            val activity = context as SplashScreenActivity
            activity.lifecycleScope
                .b(SplashAdsCoroutine(null, manager, activity, true))
            Unit
        }
        1 -> com.bumptech.glide.d_2.i(
            payload as String,
            nb.c_2.n,
            emptyArray<SerialDescriptor>(),
            lb.e_2(context as lb.f_2, 0)
        )
        2 -> {
            val t = payload as lb.a_2
            // The existing t.c is returned when non-null; otherwise a new pb.y_2 is built from the
            // context string and the enum count, with k called once for each constant's name.
            t.c as pb.y_2? ?: run {
                val values = t.b as Array<Enum<*>>
                pb.y_2(context as String, values.size).also { y ->
                    for (s in values) y.k(s.name, false)
                }
            }
        }
        3 -> com.bumptech.glide.d_2.i(
            payload as String,
            nb.j_2.p,
            emptyArray<SerialDescriptor>(),
            Fa.a_2(context as lb.a_2, 6)
        )
        else -> LinkedHashMap<String, Int>().let { map ->
            val json = context as qb.c_2
            val descriptor = payload as SerialDescriptor
            // Keys are lowercased with Locale.ROOT only when json.a.m is set and the descriptor's
            // kind equals nb.i_2.m.
            val ignoreCase = json.a.m && descriptor.kind == nb.i_2.m
            rb.n_2.q(descriptor, json)
            val size = descriptor.elementsCount
            for (i in 0 until size) {
                val names = (Fa.l.h1(
                    descriptor.getElementAnnotations(i).filterIsInstance<qb.q_2>()
                ) as qb.q_2?)?.names

                if (names != null) {
                    for (k in names) {
                        rb.n_2.g(map, descriptor, if (ignoreCase) k.lowercase(Locale.ROOT) else k, i)
                    }
                }

                // Element names themselves are added only when ignoreCase is true; otherwise only
                // annotation names reach the map.
                val name = if (ignoreCase) descriptor.getElementName(i).lowercase(Locale.ROOT) else null
                if (name != null) {
                    rb.n_2.g(map, descriptor, name, i)
                }
            }
            // An empty result gives emptyMap instead of the LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
    }
}
