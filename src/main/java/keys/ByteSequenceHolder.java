/*
 * Mutable pair of a raw byte array and a ByteSequence, both public.
 */
package keys;

import crypto.CryptoParameters;

public final class ByteSequenceHolder implements CryptoParameters {
    public byte[] bytes;
    public ByteSequence key;
}
