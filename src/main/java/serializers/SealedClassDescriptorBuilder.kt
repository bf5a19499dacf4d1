/*
 * Fills a descriptor builder for a sealed-class serializer. Index 0 builds the outer type and
 * value pair and copies the serializer's annotations. Any other index adds one element for each
 * subclass serializer.
 */
package serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class SealedClassDescriptorBuilder(private val serializer: SealedClassSerializer<*>, private val index: Int) :
    Function1<ClassSerialDescriptorBuilder, Unit> {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (index) {
            0 -> {
                builder.element("type", String.serializer().descriptor)
                // The value element is contextual, and a second instance with index 1 fills in its
                // children.
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Sealed<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    ) {
                        // Nested descriptor lists one element per subclass serializer
                        SealedClassDescriptorBuilder(serializer, 1).invoke(this)
                    }
                )
                // This assignment replaces the builder's annotation list instead of adding to it.
                builder.annotations = serializer.annotations
            }

            else -> {
                // Each entry becomes one element named by its key, in the map's iteration order.
                // For example, keys Circle and Square give two elements.
                for ((className, tSerializer) in serializer.serializersByName) {
                    builder.element(className, tSerializer.descriptor)
                }
            }
        }
    }
}
