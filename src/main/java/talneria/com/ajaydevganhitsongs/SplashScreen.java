package talneria.com.ajaydevganhitsongs;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class SplashScreen extends Activity
{
  /**
   * 3000 ms, so SplashRunnable runs three seconds after onCreate.
   */
  private static int splashDelay = 3000;

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // 1 is Window.FEATURE_NO_TITLE. This call must come before setContentView or the platform
    // throws.
    requestWindowFeature(1);
    setContentView(R.layout.splash_screen);
    new Handler().postDelayed(new SplashRunnable(this), splashDelay);
  }
}
