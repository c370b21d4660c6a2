package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

/**
 * Stand-in for the support library's drawer toggle: the toolbar's navigation button opens and
 * closes the start drawer, and its description tells which it will do.
 */
public class e implements DrawerLayout.DrawerListener
{
  private final DrawerLayout drawerLayout;
  private final Toolbar toolbar;
  private final int openDescription;
  private final int closeDescription;

  public e(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription)
  {
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
    this.openDescription = openDescription;
    this.closeDescription = closeDescription;
    toolbar.setNavigationOnClickListener(view -> {
      if (drawerLayout.f(Gravity.START))
        drawerLayout.e(Gravity.START);
      else
        drawerLayout.d(Gravity.START);
    });
  }

  public void a()
  {
    this.toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
    this.toolbar.setNavigationContentDescription(this.drawerLayout.f(Gravity.START) ? this.closeDescription : this.openDescription);
  }

  public void a(Configuration newConfig)
  {
    a();
  }

  public void onDrawerOpened(View drawerView)
  {
    a();
  }

  public void onDrawerClosed(View drawerView)
  {
    a();
  }
}
