/*
 * Robolectric tests drive the app through the views a user would touch: splash timing, drawer,
 * frame swaps, recreation, options menu, song details, about page, contact form and alert dialog.
 * JUnit builds a new instance for each test, so every test starts from a freshly set-up
 * MainActivity. The main looper is paused, so delayed work the app posts runs only when a test
 * advances the clock through idle. The helpers tap, frame and drawerOpen read the activity field,
 * so after a recreate the test must assign the new instance to it. The song assertions expect the
 * second sample entry to be "Sample Song Two", with id sample00002 and start time 45.
 */
package talneria.com.ajaydevganhitsongs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import android.os.*;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
  /**
   * setup() takes the activity through create, start and resume before any test code runs.
   */
  final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
  MainActivity activity = controller.get();

  static void idle(long millis)
  {
    // Advances the paused main looper's clock by millis and runs every task that falls due within
    // that time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Taps the drawer entry at index, as a user does, and lets its delay pass. */
  Fragment tap(int index, long delay)
  {
    // The drawer row is found by its menu title. The matching text view's parent is the clickable
    // item, and clicking it goes through the app's own selection handling. found.get(0) throws if
    // no row shows that title.
    NavigationView drawer = (NavigationView)activity.findViewById(R.id.main_drawer);
    ArrayList<View> found = new ArrayList<View>();
    drawer.findViewsWithText(found, drawer.getMenu().getItem(index).getTitle(), View.FIND_VIEWS_WITH_TEXT);
    ((View)found.get(0).getParent()).performClick();
    // The delay decides whether a delayed swap has already happened. For example, tap(1, 249)
    // leaves the swap pending and tap(1, 250) lets it run.
    idle(delay);
    return frame();
  }

  Fragment frame()
  {
    // Returns null when the container holds no fragment.
    return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
  }

  /** Lets the drawer's slide run its frames (Robolectric draws none), then tells if it is open. */
  boolean drawerOpen()
  {
    DrawerLayout drawerLayout = (DrawerLayout)activity.findViewById(R.id.drawer_layout);
    // Sixty 16 ms steps advance about 960 ms of clock time. Each computeScroll call moves the
    // drawer's settle animation forward, so it reaches its end state before isDrawerOpen is read.
    for (int frame = 0; frame < 60; frame++)
    {
      idle(16);
      drawerLayout.computeScroll();
    }
    return drawerLayout.isDrawerOpen(GravityCompat.START);
  }

  @Test
  public void splashOpensMainScreenAfterThreeSeconds()
  {
    // The start time is read before the splash is built, so the 3000 ms window is measured from
    // when the splash posts its delay.
    long start = SystemClock.uptimeMillis();
    SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
    // Idles whatever is left of 2999 ms, however much clock time setup used. If setup advanced the
    // clock by 10 ms, this idles 2989 ms, and the next activity must not have started yet.
    idle(start + 2999 - SystemClock.uptimeMillis());
    assertNull(shadowOf(splash).getNextStartedActivity());
    // One more millisecond reaches the 3000 ms mark, which is when the next screen must start and
    // the splash must be finishing.
    idle(1);
    assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  @Test
  public void mainScreenShowsToolbarAndHomeListAndStoresFirstLaunch()
  {
    assertNotNull(activity.getSupportActionBar());
    assertTrue(frame() instanceof HomeFragment);
    // The default of false makes the assertion fail unless the launch actually stored true.
    assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("first_time", false));
    assertFalse(drawerOpen());
  }

  @Test
  public void toolbarButtonOpensDrawerAndBackClosesItFirst()
  {
    ArrayList<View> found = new ArrayList<View>();
    // The toolbar's navigation button is found by its content description, the drawer_open string.
    activity.findViewById(R.id.app_bar).findViewsWithText(found, activity.getString(R.string.drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    found.get(0).performClick();
    assertTrue(drawerOpen());
    // The first Back only closes the open drawer. The activity finishes only on the second Back.
    activity.onBackPressed();
    assertFalse(drawerOpen() || activity.isFinishing());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void drawerEntriesSwapTheFrameAndCloseTheDrawer()
  {
    ((DrawerLayout)activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
    assertTrue(drawerOpen());
    // After 249 ms the frame still holds the old HomeFragment, whose arguments are null, while the
    // drawer has already closed.
    assertNull(tap(1, 249).getArguments());
    assertFalse(drawerOpen());
    // The extra millisecond reaches 250 ms, so the delayed swap runs and puts the video-mode
    // HomeFragment in place.
    idle(1);
    assertEquals("yes", frame().getArguments().getString("showthings"));
    // The About swap is expected after 300 ms, and the Contact swap with no delay at all.
    assertTrue(tap(2, 300) instanceof AboutFragment);
    assertTrue(tap(3, 0) instanceof ContactFragment);
    // Back is expected to bring back About, so the Contact swap must have been added to the back
    // stack.
    activity.onBackPressed();
    assertTrue(frame() instanceof AboutFragment);
    assertTrue(tap(0, 0) instanceof HomeFragment);
  }

  @Test
  public void recreationSelectsTheSavedItemAgain()
  {
    tap(2, 300);
    // recreate() returns a new activity instance. The field is reassigned because every helper
    // reads it.
    activity = controller.recreate().get();
    // Re-selecting the saved About item goes through the same 300 ms delay, while the Contact item
    // below is restored with no idle.
    idle(300);
    assertTrue(frame() instanceof AboutFragment);
    tap(3, 0);
    activity = controller.recreate().get();
    assertTrue(frame() instanceof ContactFragment);
  }

  String menu(int itemId)
  {
    // clickMenuItem returns false when no handler consumes the item, which fails the test before
    // any intent is read.
    assertTrue(shadowOf(activity).clickMenuItem(itemId));
    Intent started = shadowOf(activity).getNextStartedActivity();
    // Returns null when the item started nothing, as for the overflow entry.
    return started == null ? null : started.getDataString();
  }

  @Test
  public void optionsMenuRatesAppOnMarketOrWebAndShowsMoreApps()
  {
    String web = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
    assertNull(menu(R.id.menu_overflow));
    // With activity checks off, starting the market link succeeds, so it is the first link tried.
    assertEquals("market://details?id=" + activity.getPackageName(), menu(R.id.menu_rateapp));
    assertEquals(activity.getString(R.string.more_app), menu(R.id.menu_moreapp));
    // Registering a browser for only the web link, then turning activity checks on, makes the
    // market link fail to resolve. The test then expects the app to fall back to the web link.
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "browser";
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
    shadowOf(activity.getApplication()).checkActivities(true);
    assertEquals(web, menu(R.id.menu_rateapp));
  }

  /** Taps the second song of the home list, or of the video list. */
  Intent tapSecondSong(boolean videoList)
  {
    // The video list needs tap(1, 250) so its delayed swap has run. The home list is already in
    // the frame after setup.
    ListView list = (ListView)(videoList ? tap(1, 250) : frame()).getView();
    assertEquals("Sample Song Two", ((TextView)list.getChildAt(1)).getText().toString());
    // Index 1 is the second row; the row's text was checked just above.
    shadowOf(list).performItemClick(1);
    return shadowOf(activity).getNextStartedActivity();
  }

  VideoDetailsView details(boolean videoList)
  {
    // Builds the details screen from the intent the tap started, the way the system would.
    return Robolectric.buildActivity(VideoDetailsView.class, tapSecondSong(videoList)).setup().get();
  }

  @Test
  public void songEntryOpensDetailsWithTheSongsExtras()
  {
    Intent intent = tapSecondSong(false);
    assertEquals(VideoDetailsView.class.getName(), intent.getComponent().getClassName());
    assertEquals("sample00002", intent.getStringExtra("videoid"));
    assertEquals("https://img.youtube.com/vi/sample00002/0.jpg", intent.getStringExtra("thumburl"));
    // The second row gives position 1. The default of -1 would show the extra is missing.
    assertEquals(1, intent.getIntExtra("songlistpositionvalue", -1));
    assertEquals("no", intent.getStringExtra("showthings"));
    assertEquals("yes", tapSecondSong(true).getStringExtra("showthings"));
  }

  @Test
  public void lyricsModeShowsLyricsAndPlaceholder() throws Exception
  {
    VideoDetailsView view = details(false);
    assertEquals("Song Lyrics", ((TextView)view.findViewById(R.id.videodetailmoviename)).getText().toString());
    assertEquals("Sample Singer B", ((TextView)view.findViewById(R.id.artist)).getText().toString());
    assertEquals(View.GONE, view.findViewById(R.id.playvideo).getVisibility());
    WebView webView = (WebView)view.findViewById(R.id.webView1);
    assertEquals(View.VISIBLE, webView.getVisibility());
    // The lyrics reach the WebView through loadDataWithBaseURL, so the test checks the data from
    // its last call.
    assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("sample chorus"));
    ImageView thumbnail = (ImageView)view.findViewById(R.id.video_thumbnail);
    // The drawable arrives only after work off the main looper finishes. Each pass sleeps real
    // time and then drains the main looper, for at most 100 × 50 ms = 5 s.
    for (int i = 0; i < 100 && thumbnail.getDrawable() == null; i++)
    {
      Thread.sleep(50);
      idle(0);
    }
    assertEquals(R.drawable.no_image, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void videoModeShowsPlayButtonWhichOpensTheVideoAtItsStart()
  {
    VideoDetailsView view = details(true);
    assertEquals(View.GONE, view.findViewById(R.id.linearLayout10).getVisibility());
    View play = view.findViewById(R.id.playvideo);
    assertEquals(View.VISIBLE, play.getVisibility());
    play.performClick();
    Intent started = shadowOf(view).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    // The t=45 value comes from the second song's starttime extra.
    assertEquals("https://www.youtube.com/watch?v=sample00002&t=45", started.getDataString());
  }

  @Test
  public void aboutPageShowsAboutStringAsHtml()
  {
    // The about string must be loaded as HTML exactly as stored, with nothing added.
    assertEquals(activity.getString(R.string.about_string), shadowOf((WebView)tap(2, 300).getView()).getLastLoadDataWithBaseURL().data);
  }

  /**
   * Fills every field and picks a subject index, then presses send. Index 0 is the unselected
   * subject, which the form rejects.
   */
  static void send(ContactFragment form, String name, String email, String mobile, String feedback, int subject)
  {
    form.nameField.setText(name);
    form.emailField.setText(email);
    form.mobileField.setText(mobile);
    form.feedbackField.setText(feedback);
    form.subjectSpinner.setSelection(subject);
    form.getView().findViewById(R.id.buttonSend).performClick();
  }

  @Test
  public void formChecksFieldsInOrderOneErrorAtATime()
  {
    ContactFragment form = (ContactFragment)tap(3, 0);
    // With everything empty only the name gets an error, which shows the fields are checked in
    // order and stop at the first failure.
    send(form, "", "", "", "", 0);
    assertNull(form.emailField.getError());
    assertNotNull(form.nameField.getError());
    send(form, "Asha", "", "", "", 1);
    assertNotNull(form.emailField.getError());
    // A nine-digit number fails the mobile check.
    send(form, "Asha", "asha@example.com", "987654321", "", 1);
    assertNotNull(form.mobileField.getError());
    // Getting to the feedback error shows that the ten digits with a space passed the mobile
    // check.
    send(form, "Asha", "asha@example.com", "98765 4321", "", 1);
    assertNotNull(form.feedbackField.getError());
    // Field errors raise no toast.
    assertNull(ShadowToast.getLatestToast());
    send(form, "Asha", "asha@example.com", "9876543210", "Great songs", 0);
    // The subject is checked last, through a toast, and the failed check starts no chooser.
    assertEquals("Please select the Subject", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(activity).getNextStartedActivityForResult());
  }

  @Test
  public void fullFormStartsEmailChooserAndItsReturnShowsDialogAndClearsForm()
  {
    ContactFragment form = (ContactFragment)tap(3, 0);
    send(form, "Asha", "asha@example.com", "9876543210", "Great songs", 1);
    Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
    Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("message/rfc822", email.getType());
    assertArrayEquals(new String[] { activity.getString(R.string.email_string) }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    assertEquals("Feedback for " + activity.getString(R.string.app_name), email.getStringExtra(Intent.EXTRA_SUBJECT));
    assertEquals("Name : Asha\nMobile :9876543210\nEmail :asha@example.com\nFeedback :Great songs", email.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    // A result delivered while the activity is stopped must show no dialog.
    controller.pause().stop();
    shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    // Once restarted, a second send and its result show the dialog and reset the form, name
    // emptied and subject back to index 0.
    controller.start();
    form.getView().findViewById(R.id.buttonSend).performClick();
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Your requested has been Accepted.\nThank You !", shadowOf(dialog).getMessage().toString());
    assertEquals("", form.nameField.getText().toString());
    assertEquals(0, form.subjectSpinner.getSelectedItemPosition());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle(0);
    assertFalse(dialog.isShowing());
  }

  @Test
  public void alertShowsTitleMessageIconAndOkButton()
  {
    // true maps to the success icon, false to the fail icon and null to no icon, written as 0.
    Boolean[] outcomes = { true, false, null };
    int[] icons = { R.drawable.success, R.drawable.fail, 0 };
    for (int i = 0; i < 3; i++)
    {
      new DialogHelper().showAlertDialog(activity, "Sent", "Thanks", outcomes[i]);
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Sent", shadowOf(dialog).getTitle().toString());
      assertEquals("Thanks", shadowOf(dialog).getMessage().toString());
      ImageView icon = (ImageView)dialog.findViewById(android.R.id.icon);
      // A missing drawable is counted as 0, so the null outcome can be compared like the other
      // two.
      assertEquals(icons[i], icon.getDrawable() == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId());
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      idle(0);
      assertFalse(dialog.isShowing());
    }
  }
}
