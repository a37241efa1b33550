/*
 * Checks the generated R class by reflection. Each resource id must have top byte 0x7f, each
 * nested type must keep one type byte of its own, and no id may repeat. Each styleable index
 * constant must point at its named attribute, and every array slot must be picked exactly once.
 */
package de.talvora.routecontrol.controller.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachIdIsTheAppsOwnInItsTypesBlockAndNamesOneResource() throws Exception {
        Map<Integer, String> types = new HashMap<>();
        Map<Integer, String> ids = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds arrays and indexes rather than ids, so the second test covers it.
            if (type == R.styleable.class) {
                continue;
            }
            Integer block = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Bits 16 to 23; for example, 0x7f0a0003 gives 0x0a.
                int typeByte = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                // The first field fixes the block; put returns non-null if another type already
                // claimed that byte.
                if (block == null) {
                    block = typeByte;
                    assertNull(name + " shares its block", types.put(block, type.getSimpleName()));
                }
                assertEquals(name + " stands outside its block", (int) block, typeByte);
                assertNull(name + " repeats an id", ids.put(id, name));
            }
        }
        // Counts distinct type bytes, so exactly eleven non-styleable types must have fields.
        assertEquals(11, types.size());
    }

    @Test
    public void eachStyleableIndexPicksItsOwnAttribute() throws Exception {
        Set<String> picks = new HashSet<>();
        int entries = 0;
        for (Field field : R.styleable.class.getFields()) {
            // Arrays only add their length to the slot total checked at the end.
            if (field.getType() == int[].class) {
                entries += ((int[]) field.get(null)).length;
                continue;
            }
            String name = field.getName();
            // Splits at the first underscore, so DeDeEditText_hint gives array DeDeEditText and
            // attribute hint.
            String array = name.substring(0, name.indexOf('_'));
            int[] attrs = (int[]) R.styleable.class.getField(array).get(null);
            String attr = name.substring(array.length() + 1);
            int index = field.getInt(null);
            int picked = attrs[index];
            if (attr.startsWith("android_")) {
                assertEquals(name, 0x01, picked >>> 24);
            } else {
                assertEquals(name, R.attr.class.getField(attr).getInt(null), picked);
            }
            assertTrue(name + " picks a taken slot", picks.add(array + "[" + index + "]"));
        }
        assertEquals("an attribute is picked by no index or by two", entries, picks.size());
    }
}
