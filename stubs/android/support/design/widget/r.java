package android.support.design.widget;

import android.view.MenuItem;

/**
 * Stand-in for the design library's navigation item listener: told of the tapped item.
 */
public interface r
{
  boolean a(MenuItem item);
}
