/*
 * When run, builds a fresh HomeFragment whose arguments carry "showthings" = "yes" and swaps it
 * into the activity's frame container.
 */
package talneria.com.ajaydevganhitsongs;

import android.os.Bundle;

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
    // Arguments are attached before the transaction commits, so onCreateView reads "yes" instead
    // of falling back to "no".
    localHomeFragment.setArguments(arguments);
    this.activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame, localHomeFragment).commit();
  }
}
