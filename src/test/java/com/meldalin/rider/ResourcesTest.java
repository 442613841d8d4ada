/*
 * Walks every nested class of the generated R by reflection and checks that each field's id maps
 * back to the same type and entry name. It then loads the resource as its type requires, and
 * finally pins the field total and one integer value.
 */
package com.meldalin.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdInRResolvesToItsOwnResourceAndLoads() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Resources res = context.getResources();
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // The fields are static, so the receiver is null; a field that is not an int throws here.
        int id = field.getInt(null);
        String what = type.getSimpleName() + "/" + field.getName();
        assertEquals(what, type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(what, field.getName(), res.getResourceEntryName(id));
        switch (type.getSimpleName()) {
          case "string": assertNotNull(what, res.getString(id)); break;
          case "color": res.getColor(id, null); break;
          case "integer": res.getInteger(id); break;
          case "drawable": case "mipmap": assertNotNull(what, res.getDrawable(id, null)); break;
          case "layout": assertNotNull(what, LayoutInflater.from(context).inflate(id, null)); break;
          case "raw":
            try (InputStream in = res.openRawResource(id)) {
              assertTrue(what, in.read() >= 0);
            }
            break;
          case "style": res.newTheme().applyStyle(id, true); break;
          // Any R class without a case here, such as id, fails the test, so a new resource type
          // needs its own branch.
          default: throw new AssertionError("unknown resource type " + what);
        }
        count++;
      }
    }
    // Counts the fields across all R classes, so adding or removing any resource requires updating
    // this number.
    assertEquals(464, count);
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }
}
