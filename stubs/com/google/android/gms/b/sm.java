package com.google.android.gms.b;

/**
 * Stand-in for Play services' named setting: it keeps its key and its default.
 */
public class sm<T>
{
  public final String key;
  public final T defaultValue;

  private sm(String key, T defaultValue)
  {
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public static sm<Integer> a(String key, Integer defaultValue)
  {
    return new sm<Integer>(key, defaultValue);
  }

  public static sm<Long> a(String key, Long defaultValue)
  {
    return new sm<Long>(key, defaultValue);
  }
}
