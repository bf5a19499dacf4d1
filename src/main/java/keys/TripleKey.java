/*
 * Immutable key of three BigIntegers plus a ByteArrayKey; equality and hashing use only the three
 * numbers.
 */
package keys;

import java.math.BigInteger;

import crypto.CryptoParameters;

public final class TripleKey implements CryptoParameters {
    public final BigInteger thirdValue;
    public final BigInteger firstValue;
    public final BigInteger secondValue;
    /**
     * kind is not part of equals or hashCode, so two keys that differ only in kind count as equal.
     */
    public final ByteArrayKey kind;

    /**
     * The arguments map as a to firstValue, b to secondValue and c to thirdValue; the assignment
     * order has no effect.
     */
    public TripleKey(BigInteger a, BigInteger b, BigInteger c, ByteArrayKey t) {
        thirdValue = c;
        firstValue = a;
        secondValue = b;
        kind = t;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TripleKey)) {
            return false;
        } else {
            TripleKey key = (TripleKey) obj;
            // All three numbers must be non-null on both keys, or this throws
            // NullPointerException.
            return key.firstValue.equals(firstValue) && key.secondValue.equals(secondValue) && key.thirdValue.equals(thirdValue);
        }
    }

    @Override
    public final int hashCode() {
        return firstValue.hashCode() ^ secondValue.hashCode() ^ thirdValue.hashCode();
    }

}
