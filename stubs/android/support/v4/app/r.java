package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's FragmentActivity: f() gives the fragment manager, whose a()
 * begins a transaction on the platform's fragment manager. Back pops its back stack first.
 */
public class r extends Activity
{
  @Override
  public void onBackPressed()
  {
    if (!getFragmentManager().popBackStackImmediate())
      super.onBackPressed();
  }

  public final Manager f()
  {
    return new Manager(getFragmentManager());
  }

  public static class Manager
  {
    private final android.app.FragmentManager fragmentManager;

    Manager(android.app.FragmentManager fragmentManager)
    {
      this.fragmentManager = fragmentManager;
    }

    public an a()
    {
      return new an(this.fragmentManager.beginTransaction());
    }
  }
}
