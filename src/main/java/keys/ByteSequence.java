/*
 * Holds its own copy of the given bytes, so later changes to the caller's array do not reach it.
 */
package keys;

import crypto.CryptoParameters;

public final class ByteSequence implements CryptoParameters {
    public final byte[] bytes;

    public ByteSequence(byte[] data) {
        // A null data argument throws NullPointerException here.
        int size = data.length;
        bytes = new byte[size];

        System.arraycopy(data, 0, bytes, 0, size);
    }
}
