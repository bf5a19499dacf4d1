/*
 * Circular doubly linked node; a new node links to itself.
 */
package app.pool;

import java.util.ArrayList;

public final class LruNode {
	
    public LruNode next = this;

    public LruNode prev = this;

    public ArrayList entries;

    public final PoolKey key;

    public LruNode(PoolKey key) {
        this.key = key;
    }
}
