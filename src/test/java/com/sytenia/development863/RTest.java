/*
 * Checks by reflection that every field in R's nested classes holds an id with top byte 0x7f, a
 * second byte shared within its class but unique across classes, and no duplicate id.
 */
package com.sytenia.development863;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field f : c.getDeclaredFields()) {
                // Reading with a null receiver requires a static int field; anything else throws
                // and fails the test.
                int id = f.getInt(null);
                String at = c.getSimpleName() + "." + f.getName();
                assertEquals(at, 0x7f, id >>> 24);
                if (type == null) {
                    // For example, 0x7f020001 yields type 0x02.
                    type = (id >> 16) & 0xff;
                    assertTrue(at + " shares its type byte", types.add(type));
                }
                assertEquals(at, (int) type, (id >> 16) & 0xff);
                assertTrue(at + " repeats an id", ids.add(id));
            }
        }
    }
}
