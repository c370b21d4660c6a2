package talneria.com.ajaydevganhitsongs;

import android.os.Bundle;
import android.support.v4.app.an;

/**
 * Puts the song list in video mode ("showthings" "yes") into the frame.
 */
class ShowVideoListRunnable
  implements Runnable
{
  final MainActivity activity;

  ShowVideoListRunnable(MainActivity paramMainActivity)
  {
    this.activity = paramMainActivity;
  }

  public void run()
  {
    HomeFragment localHomeFragment = new HomeFragment();
    Bundle arguments = new Bundle();
    arguments.putString("showthings", "yes");
    localHomeFragment.setArguments(arguments);
    an transaction = this.activity.f().a();
    transaction.a(R.id.frame, localHomeFragment);
    transaction.a();
  }
}
