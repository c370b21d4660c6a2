package android.support.v4.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's FragmentTransaction, over the platform's one.
 */
public class an
{
  private final FragmentTransaction transaction;

  an(FragmentTransaction transaction)
  {
    this.transaction = transaction;
  }

  public an a(int containerViewId, Fragment fragment)
  {
    this.transaction.replace(containerViewId, fragment);
    return this;
  }

  public an a(String backStackName)
  {
    this.transaction.addToBackStack(backStackName);
    return this;
  }

  public int a()
  {
    return this.transaction.commit();
  }
}
