/*
 * Contract for encoding the elements of one structure, the write-side counterpart of
 * StructDecoder. Each method writes one typed value at an index of the given descriptor, and
 * endStructure closes the structure. As in the decoder, some writers take an ElementDescriptor and
 * others a kotlinx SerialDescriptor.
 */
package qualalor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

import serialdesc.ElementDescriptor;

public interface StructEncoder {

    void encodeByteElement(ElementDescriptor desc, int index, byte value);

    void encodeStringElement(SerialDescriptor desc, int index, String value);

    void encodeNullableSerializableElement(SerialDescriptor desc,
                                           int index,
                                           KSerializer ser,
                                           Object value);

    void encodeFloatElement(SerialDescriptor desc, int index, float value);

    void encodeDoubleElement(SerialDescriptor desc, int index, double value);

    /**
     * The parameter order differs from every other writer here: value first, then index, then
     * descriptor. Because value and index are both int, swapping them still compiles.
     */
    void encodeIntElement(int value, int index, SerialDescriptor desc);

    void encodeShortElement(ElementDescriptor desc, int index, short value);

    void encodeCharElement(ElementDescriptor desc, int index, char value);

    void encodeBooleanElement(SerialDescriptor desc, int index, boolean value);

    void encodeLongElement(SerialDescriptor desc, int index, long value);

    /**
     * Unlike the other writers, this takes an element index and returns an Encoder rather than
     * nothing.
     */
    Encoder beginStructure(ElementDescriptor desc, int index);

    void encodeSerializableElement(SerialDescriptor desc,
                                   int index,
                                   KSerializer serializer,
                                   Object value);

    void endStructure(SerialDescriptor desc);

    /**
     * Takes only the descriptor and no element index, so its answer can depend only on the
     * descriptor.
     */
    boolean shouldEncodeElementDefault(SerialDescriptor desc);
}
