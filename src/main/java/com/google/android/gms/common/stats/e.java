/*
 * Publishes two static sm values made by sm.a from wake-lock stats keys, with defaults f.a and
 * 600000.
 */
package com.google.android.gms.common.stats;

import com.google.android.gms.b.sm;

public final class e
{

    public static sm a = sm.a("gms:common:stats:wakeLocks:level", Integer.valueOf(f.a));
    public static sm b = sm.a("gms:common:stats:wakelocks:time_out_duration", Long.valueOf(600000L));
}
