/*
 * Walks the app's launch path in Robolectric. It resolves the launcher intent and builds that
 * activity, then advances the main looper 3 seconds so the splash starts the next screen, and
 * builds that screen too. Each screen's visible view tree is printed indented, one line per view,
 * giving its class, id name, text and content description.
 */
package talneria.com.ajaydevganhitsongs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app as Android would and prints each screen it shows.
 * Run with mvn -q test -Dtest=LaunchApp (a plain mvn test skips it).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp
{
  @Test
  public void launch() throws Exception
  {
    android.content.Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Activity splash = show(intent);
    // Three seconds is the splash delay, so after this the splash has started the next screen.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    show(shadowOf(splash).getNextStartedActivity());
  }

  private static Activity show(Intent intent) throws Exception
  {
    // The class comes from the intent's component. asSubclass throws ClassCastException if it is
    // not an Activity.
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    // Drains posted main-looper tasks so the printed tree includes views they add.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("== " + type.getSimpleName());
    print(activity.getWindow().getDecorView(), "  ");
    return activity;
  }

  private static void print(View view, String indent)
  {
    // A hidden or gone view is skipped together with its whole subtree.
    if (view.getVisibility() != View.VISIBLE)
      return;
    String line = view.getClass().getSimpleName();
    // Views without an id (View.NO_ID is -1) have no resource entry name to print.
    if (view.getId() > 0)
      line += " #" + view.getResources().getResourceEntryName(view.getId());
    if (view instanceof TextView && ((TextView)view).getText().length() > 0)
      line += " \"" + ((TextView)view).getText() + "\"";
    if (view.getContentDescription() != null)
      line += " [" + view.getContentDescription() + "]";
    System.out.println(indent + line);
    if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
        print(((ViewGroup)view).getChildAt(i), indent + "  ");
  }
}
