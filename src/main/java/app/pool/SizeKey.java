/*
 * Pool key identified by an element count and an array class; release hands the key back to the
 * factory's deque. Keys are equal when the sizes match and the classes are the same object. A null
 * class hashes as 0, so size 4 gives 124.
 */
package app.pool;

public final class SizeKey implements PoolKey {

	public final SizeKeyFactory pool;

	public int size;
	public Class arrayType;

	public SizeKey(SizeKeyFactory pool) {
		this.pool = pool;
	}

	@Override
	public final void release() {
		pool.recycle(this);
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof SizeKey) {
			SizeKey other = (SizeKey) o;
			return size == other.size && arrayType == other.arrayType;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int result = size;
		result = 31 * result + (arrayType != null ? arrayType.hashCode() : 0);
		return result;
	}

	@Override
	public final String toString() {
		return "Key{" + "size=" + size + "array=" + arrayType + '}';
	}
}
