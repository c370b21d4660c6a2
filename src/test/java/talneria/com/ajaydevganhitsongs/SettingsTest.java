/*
 * Checks the keys and default values of the stats settings in c and e. The test sets f.a to 7 and
 * then to 8, and expects e.a's default to stay 7, because the value is read once when e first
 * loads.
 */
package talneria.com.ajaydevganhitsongs;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.common.stats.c;
import com.google.android.gms.common.stats.e;
import com.google.android.gms.common.stats.f;
import org.junit.Test;

public class SettingsTest
{
  @Test
  public void statsSettingsKeepTheirKeysAndDefaults()
  {
    assertEquals("gms:common:stats:max_num_of_events", c.a.key);
    assertEquals(100, c.a.defaultValue);
    // Set before e is first touched, so this is the value e captures when it loads.
    f.a = 7;
    assertEquals("gms:common:stats:wakeLocks:level", e.a.key);
    // Changing f.a after e has loaded must leave e.a's default unchanged.
    f.a = 8;
    assertEquals(7, e.a.defaultValue);
    assertEquals("gms:common:stats:wakelocks:time_out_duration", e.b.key);
    assertEquals(600000L, e.b.defaultValue);
  }
}
