/*
 * Value object of two required BigIntegers and one optional one, with equality and hashing over
 * all three.
 */
package keys;

import java.math.BigInteger;

import crypto.CryptoParameters;

/**
 * 大数键
 */
public final class BigIntegerKey implements CryptoParameters {
    public BigInteger firstValue;
    public BigInteger secondValue;
    public BigInteger optionalValue;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BigIntegerKey)) {
            return false;
        } else {
            BigIntegerKey key = (BigIntegerKey) obj;
            // optionalValue is compared null-safely: two nulls match, while exactly one null makes
            // the keys unequal.
            if (optionalValue != null) {
                if (!optionalValue.equals(key.optionalValue)) {
                    return false;
                }
            } else if (key.optionalValue != null) {
                return false;
            }

            // firstValue and secondValue are dereferenced directly, so both must be non-null on
            // this key and the other one.
            return key.secondValue.equals(secondValue) && key.firstValue.equals(firstValue);
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = secondValue.hashCode() ^ firstValue.hashCode();
        // A null optionalValue adds 0 to the XOR, so the hash is consistent with the null-safe
        // comparison in equals.
        hashCode ^= optionalValue != null ? optionalValue.hashCode() : 0;
        return hashCode;
    }

}
