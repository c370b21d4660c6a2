/*
 * Publishes one static sm value made by sm.a from a stats key and the default 100.
 */
package com.google.android.gms.common.stats;

import com.google.android.gms.b.sm;

public final class c
{

    public static sm a = sm.a("gms:common:stats:max_num_of_events", Integer.valueOf(100));
}
