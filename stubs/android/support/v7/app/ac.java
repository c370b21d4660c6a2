package android.support.v7.app;

import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's AppCompatActivity: a(Toolbar) sets the toolbar as the
 * action bar.
 */
public class ac extends android.support.v4.app.r
{
  public void a(Toolbar toolbar)
  {
    setActionBar(toolbar);
  }
}
