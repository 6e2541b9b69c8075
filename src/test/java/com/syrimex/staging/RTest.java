/*
 * Reflectively checks that every public constant in R's nested classes has top byte 0x7f, one
 * shared type byte per class, and no duplicates.
 */
package com.syrimex.staging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsKeepPackageTypeAndValues() throws Exception {
    Set<Integer> seen = new HashSet<>();
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      Set<Integer> kindTypes = new HashSet<>();
      for (Field field : kind.getFields()) {
        int id = field.getInt(null);
        // The unsigned shift keeps only the top byte, so 0x7f10001d >>> 24 gives 0x7f.
        assertEquals(kind.getSimpleName() + "." + field.getName(), 0x7f, id >>> 24);
        assertTrue("id twice: " + field.getName(), seen.add(id));
        // The masked middle byte is the type: 0x7f10001d yields 0x10.
        kindTypes.add((id >> 16) & 0xff);
      }
      assertEquals(kind.getSimpleName() + " types", 1, kindTypes.size());
    }
    assertEquals(29, seen.size());
    assertEquals(0x7f10001d, R.string.app_name);
  }
}
