/*
 * When run, replaces whatever fragment sits in the activity's frame container with a new
 * AboutFragment.
 */
package talneria.com.ajaydevganhitsongs;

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
    this.activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame, new AboutFragment()).commit();
  }
}
