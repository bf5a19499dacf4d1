/*
 * Contract for decoding the elements of one structure. Each method reads the element at an index
 * of the given descriptor as a single type, and endStructure closes the structure. The short,
 * byte, char and inline readers take an ElementDescriptor, while the other readers take a kotlinx
 * SerialDescriptor, so callers must pass the matching descriptor type.
 */
package qualalor;

import codecmodule.CodecModule;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import serialdesc.ElementDescriptor;

public interface StructDecoder {
    /**
     * Besides the descriptor and index, this receives the serializer to use and a value held
     * earlier for the same element.
     */
    Object decodeNullableSerializableElement(SerialDescriptor desc,
                                             int index,
                                             KSerializer ser, Object oldValue);

    int decodeIntElement(SerialDescriptor desc, int index);

    boolean decodeBooleanElement(SerialDescriptor desc, int index);

    /**
     * Takes only the descriptor, with no element index, because it answers for the collection as a
     * whole.
     */
    int decodeCollectionSize(SerialDescriptor desc);

    short decodeShortElement(ElementDescriptor desc, int index);

    long decodeLongElement(SerialDescriptor desc, int index);

    byte decodeByteElement(ElementDescriptor desc, int index);

    double decodeDoubleElement(SerialDescriptor desc, int index);

    char decodeCharElement(ElementDescriptor desc, int index);

    float decodeFloatElement(SerialDescriptor desc, int index);

    String decodeStringElement(SerialDescriptor desc, int index);

    Object decodeSerializableElement(SerialDescriptor desc, int index,
                                     KSerializer deserializer, Object previousValue);

    void endStructure(SerialDescriptor desc);

    CodecModule getSerializersModule();

    /**
     * Returns a Decoder for the element instead of a decoded value, leaving the actual read to
     * that Decoder.
     */
    Decoder decodeInlineElement(ElementDescriptor desc, int index);
}
