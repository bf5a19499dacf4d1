/*
 * One function object whose behaviour is chosen by kind, so a single class serves as many
 * different one-argument lambdas. Each branch casts p1 to the type it expects, and a wrong
 * argument type throws ClassCastException. Kinds 0 and 1 store the current activity or fragment in
 * AppServices weak references, and kind 0 can also start the consent request. The other kinds
 * build defaults, convert values, look up serializers, describe JsonElement's subtypes, or format
 * a JSON object entry.
 */
package app.ads

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.core.CorruptionException
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.ads2.ConsentManager
import com.zendavia.jedy_core_sdk.data.models.Preferences
import common.DefaultProvider
import descriptors.DeferredDescriptor
import jsonio.StringQuoting
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializerOrNull
import platform.PlatformUtils
import java.lang.ref.WeakReference

class DispatchLambda(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalSerializationApi::class)
    override fun invoke(p1: Any?) = when (kind) {
        // Consent is requested only while AppServices.initialized is false and the activity is
        // still in CREATED, and only when neither the top activity nor the app is excluded;
        // markInitialized is passed as the callback.
        0 -> {
            p1 as Activity
            // The weak reference keeps the latest activity reachable without keeping it from being
            // collected.
            AppServices.analyticsRef = WeakReference(p1)
            if (!AppServices.initialized && p1 is AppCompatActivity &&
                p1.lifecycle.currentState == Lifecycle.State.CREATED
            ) {
                val t = AnalyticsProvider.fromActivity(p1)
                val topClass = p1.getSystemService(Context.ACTIVITY_SERVICE)
                    .let { it as ActivityManager }
                    .appTasks.firstOrNull()?.taskInfo?.topActivity?.className
                val isExcluded = t.isExcludedActivity(p1, topClass)
                val isExcludedApp = t.isExcludedApp(p1)
                if (!isExcluded && !isExcludedApp)
                    ConsentManager.requestConsent(p1) { markInitialized() }
            }
            Unit
        }

        // A null fragment stores null instead of a WeakReference, which clears the field.
        1 -> { AppServices.adManagerRef = (p1 as Fragment?)?.let { WeakReference(it) }; Unit }
        2 -> DefaultProvider.factory()
        // Null input throws NullPointerException, and any other string is returned unchanged.
        3 -> (p1 as String?)!!
        4 -> {
            // The corruption is logged and a fresh Preferences is returned instead of rethrowing,
            // so reading continues with default values.
            Log.e("PreferencesDataStore", "Corrupted preferences file", p1 as CorruptionException)
            Preferences()
        }
        5 -> (p1 as Int).toString()
        // Serializer lookup, falling back to a polymorphic serializer for interfaces
        6 -> (p1 as KClass<Any>).let {
            // When the class has no generated serializer, an interface gets a
            // PolymorphicSerializer and any other class gives null.
            it.serializerOrNull() ?: if (PlatformUtils.isInterface(it)) PolymorphicSerializer(it) else null
        }
        // This is the same lookup as kind 6, but a found serializer is wrapped so that it accepts
        // null; a failed lookup stays null.
        7 -> (p1 as KClass<Any>).let {
            it.serializerOrNull() ?: if (PlatformUtils.isInterface(it)) PolymorphicSerializer(it) else null
        }?.nullable
        8 -> (p1 as List<*>).size
        9 -> Unit
        // Element descriptors of a JsonElement, resolved lazily
        10 -> {
            // The order of these calls fixes the element indices 0 to 4, so reordering them
            // changes which subtype each index names.
            val builder = p1 as ClassSerialDescriptorBuilder
            builder.element("JsonPrimitive", DeferredDescriptor(SwitchLambda(3)))
            builder.element("JsonNull", DeferredDescriptor(SwitchLambda(4)))
            builder.element("JsonLiteral", DeferredDescriptor(SwitchLambda(5)))
            builder.element("JsonObject", DeferredDescriptor(SwitchLambda(6)))
            builder.element("JsonArray", DeferredDescriptor(SwitchLambda(7)))
            Unit
        }

        else -> {
            // Any other kind, including negative values, treats p1 as a map entry: the key is
            // written with StringQuoting.printQuoted, followed by a colon and the value's string
            // form.
            val (key, value) = p1 as Map.Entry<String, JsonElement>
            buildString {
                StringQuoting.printQuoted(this, key)
                append(':')
                append(value)
            }
        }
    }
}
