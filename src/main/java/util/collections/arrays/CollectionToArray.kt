package util.collections.arrays

import java.util.Arrays

private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun collectionToArray(collection: Collection<*>, array: Array<Any?>?) : Array<Any?> {

    if (array == null) throw NullPointerException()

    val size = collection.size

    // collection is empty
    if (size == 0) {
        // An empty collection leaves the caller's array in place, with only the first slot
        // cleared.
        if (array.size > 0) array[0] = null
        return array
    }

    var r: Array<Any?> = array

    // collection isn't empty
    val it = collection.iterator()

    // collection has changed concurrently
    if (!it.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }

    // it.hasNext() == true
    if (size > r.size) {
        // The new array keeps the runtime component type of the caller's array.
        r = java.lang.reflect.Array.newInstance(r.javaClass.componentType, size) as Array<Any?>
    }
    var i = 0
    while (true) {

        r[i++] = it.next()

        if(i>=r.size)
        {
            if (!it.hasNext()) return r

            val currentSize = i

            // grow by half; when that overflows, fall back to the largest allowed size
            var newSize = (currentSize * 3 + 1) ushr 1
            if (newSize <= currentSize) {
                if (currentSize >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newSize = Int.MAX_VALUE - 2
            }

            // increase size
            r = Arrays.copyOf(r, newSize)

        } else {

            if (!it.hasNext()) {

                // caller's array was filled: mark the end with null
                if (r === array) {
                    // The caller's array has room to spare, so the slot after the last element is
                    // set to null to mark the end.
                    r[i] = null
                    return r
                }

                // shrink array
                return Arrays.copyOf(r, i)

            }
        }
    }
}
