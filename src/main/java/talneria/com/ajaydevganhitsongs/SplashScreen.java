/*
 * Shows the splash layout without a title bar, then posts a SplashRunnable to a main-thread
 * Handler to run 3000 ms later.
 */
package talneria.com.ajaydevganhitsongs;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class SplashScreen extends Activity
{
  /**
   * Delay in milliseconds, passed to postDelayed.
   */
  private static int splashDelay = 3000;

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // This call must come before setContentView or the platform throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.splash_screen);
    new Handler().postDelayed(new SplashRunnable(this), splashDelay);
  }
}
