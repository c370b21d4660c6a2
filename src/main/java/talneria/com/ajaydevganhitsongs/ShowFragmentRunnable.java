package talneria.com.ajaydevganhitsongs;

import android.support.v4.app.an;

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
    an transaction = this.activity.f().a();
    transaction.a(R.id.frame, new AboutFragment());
    transaction.a();
  }
}
