/*
 * Map key that pairs an int tag with a byte array and compares the bytes by content rather than by
 * identity.
 */
package keys;

import java.util.Arrays;

/**
 * 字节序列+标签：具备良好的哈希和相等性语义
 */
public final class ByteArrayKey {

    public final int tag;
    public final byte[] bytes;  // 字节序列

    public ByteArrayKey(byte[] bArray, int t) {
        bytes = helpers.Settings.copyOf(bArray);
        tag = t;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayKey)) {
            return false;
        } else {
            ByteArrayKey key = (ByteArrayKey) obj;
            // The tag is checked first, so keys with different tags are rejected without comparing
            // their bytes.
            if (key.tag != tag) {
                return false;
            } else {
                return Arrays.equals(bytes, key.bytes);
            }
        }
    }

    @Override
    public final int hashCode() {
        // XOR of the tag with the content hash from helpers.Settings.hashOf.
        return tag ^ helpers.Settings.hashOf(bytes);
    }


}
