package com.google.android.gms.common.stats;

public final class f
{
  /**
   * The wake-lock level's default, read once when e loads.
   */
  public static int a;
}
