/*
 * Keeps HeapNode objects in an array-backed binary min-heap ordered by HeapNode's own comparison
 * operators. Each node records its owning heap and its current slot, so it can later be removed by
 * position. add grows the array, places the node in the next free slot and sifts it up. removeAt
 * moves the last node into the freed slot, then sifts it up or down.
 */
package app.heap

open class MinHeap {
    @JvmField
    var items: Array<HeapNode?>? = null

    @Volatile
    private var size = 0

    /**
     * Every slot change goes through here, so a node's index keeps matching the slot it sits in.
     */
    fun swap(a: Int, b: Int) {
        val arr = items!!
        val temp = arr[a]!!
        arr[a] = arr[b]!!
        arr[b] = temp
        arr[a]!!.index = a
        arr[b]!!.index = b
    }

    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            // Slot 5 and slot 6 both have parent (5 - 1) / 2 = 2 and (6 - 1) / 2 = 2.
            val parent = (i - 1) / 2
            // Stops when the parent is no larger, so equal nodes are never swapped.
            if (items!![parent]!! <= items!![i]!!) {
                break
            }
            swap(i, parent)
            i = parent
        }
    }
    fun add(node: HeapNode) {
        node.owner = this
        val currentArr = items
        val arr = if (currentArr == null) {
            // The first add creates a 4-slot array.
            val newArr = arrayOfNulls<HeapNode>(4)
            items = newArr
            newArr
        } else if (size >= currentArr.size) {
            // A full array doubles its length: 4 slots holding 4 nodes become 8.
            val newArr = currentArr.copyOf(size * 2)
            items = newArr
            newArr
        } else {
            currentArr
        }
        val i = size++
        arr[i] = node
        node.index = i
        siftUp(i)
    }


    fun removeAt(index: Int): HeapNode {
        val arr = items!!
        // size drops first, so it now names the last filled slot, which is the slot emptied below.
        val last = --size
        // Moves the last node into the freed slot, then restores the heap order
        if (index < last) {
            swap(index, last)
            val parent = (index - 1) / 2
            // A node taken from the bottom can need to rise or to sink, but not both.
            if (index > 0 && arr[index]!! < arr[parent]!!) {
                swap(index, parent)
                siftUp(parent)
            } else {
                var i = index
                while (true) {
                    val left = 2 * i + 1
                    if (left >= size) {
                        break
                    }
                    val right = left + 1
                    // Picking the smaller child keeps the node that moves up no larger than its
                    // sibling.
                    val child = if (right < size && arr[right]!! < arr[left]!!) right else left
                    if (arr[i]!! > arr[child]!!) {
                        swap(i, child)
                        i = child
                    } else {
                        break
                    }
                }
            }
        }
        // When index was already the last slot, no swap happens and that node is taken directly.
        val removed = arr[size]!!
        removed.owner = null
        removed.index = -1
        arr[size] = null
        return removed
    }
}
