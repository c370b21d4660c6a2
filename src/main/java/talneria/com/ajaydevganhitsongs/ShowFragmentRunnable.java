package talneria.com.ajaydevganhitsongs;

import android.support.v4.app.FragmentTransaction;

/**
 * Puts the about page into the frame.
 */
class ShowFragmentRunnable
  implements Runnable
{
  final MainActivity activity;

  ShowFragmentRunnable(MainActivity paramMainActivity)
  {
    this.activity = paramMainActivity;
  }

  public void run()
  {
    FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.frame, new AboutFragment());
    transaction.commit();
  }
}
