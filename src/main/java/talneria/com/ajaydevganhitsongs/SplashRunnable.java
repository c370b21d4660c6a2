/*
 * When run, starts MainActivity from the splash screen and then finishes the splash so that Back
 * cannot return to it.
 */
package talneria.com.ajaydevganhitsongs;

import android.content.Intent;

class SplashRunnable
  implements Runnable
{
  final SplashScreen splashScreen;

  SplashRunnable(SplashScreen paramSplashScreen)
  {
    this.splashScreen = paramSplashScreen;
  }

  public void run()
  {
    this.splashScreen.startActivity(new Intent(this.splashScreen, MainActivity.class));
    this.splashScreen.finish();
  }
}
