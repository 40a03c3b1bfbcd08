/*
 * Checks that collectionToArray keeps the toArray contract: it fills the caller's array when the
 * array has room, and otherwise makes a new array of the same component type.
 */
package util.collections.arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CollectionToArrayTest {

    private final List<String> names = Arrays.asList("a", "b");

    @Test
    public void fillsTheCallersArrayWhenItHasRoom() {
        // With room to spare, the caller's array itself is returned: the elements fill the front,
        // the slot just after them is set to null and later slots keep "x".
        String[] array = {"x", "x", "x", "x"};
        Object[] result = CollectionToArrayKt.collectionToArray(names, array);
        assertSame(array, result);
        assertArrayEquals(new Object[] {"a", "b", null, "x"}, result);
    }

    @Test
    public void makesANewArrayOfTheComponentTypeWhenTooSmall() {
        String[] array = new String[1];
        Object[] result = CollectionToArrayKt.collectionToArray(names, array);
        assertEquals(String[].class, result.getClass());
        assertArrayEquals(new Object[] {"a", "b"}, result);
    }

    @Test
    public void emptyCollectionClearsOnlyTheFirstSlot() {
        // For an empty collection only slot 0 is set to null, and the rest of the array is left as
        // it was.
        String[] array = {"x", "y"};
        Object[] result = CollectionToArrayKt.collectionToArray(new ArrayList<String>(), array);
        assertSame(array, result);
        assertNull(result[0]);
        assertEquals("y", result[1]);
    }
}
