/*
 * Checks the generated R id layout by reflection: a 0x7f package byte, one unshared type byte per
 * nested class, no repeated ids, and styleable AdsAttrs_ indexes that select their matching attr.
 */
package com.fendebex.developmentstudies;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeByteAClass() throws Exception {
        Set<Integer> types = new HashSet<>(), ids = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            if (c == R.styleable.class) continue;
            Set<Integer> own = new HashSet<>();
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                // Bits 16–23 hold the type byte, so 0x7f030005 yields 0x03.
                own.add(id >> 16 & 0xff);
                assertTrue("doubled " + f.getName(), ids.add(id));
            }
            assertEquals(c.getSimpleName(), 1, own.size());
            // addAll returns false only when this class's single type byte was already taken.
            assertTrue("shared type " + c.getSimpleName(), types.addAll(own));
        }
    }

    @Test
    public void adsAttrsIndexesPointAtTheirAttrs() throws Exception {
        for (Field f : R.styleable.class.getFields()) {
            if (!f.getName().startsWith("AdsAttrs_")) continue;
            // Dropping the nine-character "AdsAttrs_" prefix gives the attr field name.
            int attr = R.attr.class.getField(f.getName().substring(9)).getInt(null);
            assertEquals(f.getName(), attr, R.styleable.AdsAttrs[f.getInt(null)]);
        }
    }
}
