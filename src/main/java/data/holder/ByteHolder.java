/*
 * Wraps a byte array reference, stored as given without copying.
 */
package data.holder;

public final class ByteHolder {
    public final byte[] bytes;

    public ByteHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
