/*
 * Hosts the app's screens in a navigation drawer and swaps fragments into R.id.frame. onCreate
 * sets up the toolbar, drawer and toggle, opens the drawer on the very first launch, then shows
 * the saved or default item through selectItem. Drawer picks go through onNavigationItemSelected,
 * which records the id in selectedItemId so onSaveInstanceState can store it for the next
 * onCreate. The first-launch flag is kept in default shared preferences under first_time.
 */
package talneria.com.ajaydevganhitsongs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

public class MainActivity extends AppCompatActivity
  implements NavigationView.OnNavigationItemSelectedListener
{
  /**
   * Mirrors the first_time preference after hasLaunchedBefore or markFirstLaunchDone runs.
   */
  private boolean launchedBefore = false;
  Toolbar toolbar;
  private NavigationView navigationView;
  private DrawerLayout drawerLayout;
  /**
   * Id of the last chosen drawer item; it is 0 after a restore whose bundle lacked the key.
   */
  private int selectedItemId;
  private ActionBarDrawerToggle drawerToggle;

  /**
   * Every branch closes the drawer first, and an id matching no branch does nothing. Items 1 and 4
   * replace the fragment at once. Items 2 and 3 post their runnables on the drawer to run 250 and
   * 300 ms later.
   */
  private void selectItem(int itemId)
  {
    if (itemId == R.id.navigation_item_1)
    {
      this.drawerLayout.closeDrawer(GravityCompat.START);
      getSupportFragmentManager().beginTransaction().replace(R.id.frame, new HomeFragment()).commit();
    }
    if (itemId == R.id.navigation_item_2)
    {
      this.drawerLayout.closeDrawer(GravityCompat.START);
      this.drawerLayout.postDelayed(new ShowVideoListRunnable(this), 250L);
    }
    if (itemId == R.id.navigation_item_3)
    {
      this.drawerLayout.closeDrawer(GravityCompat.START);
      this.drawerLayout.postDelayed(new ShowFragmentRunnable(this), 300L);
    }
    if (itemId == R.id.navigation_item_4)
    {
      this.drawerLayout.closeDrawer(GravityCompat.START);
      // Only the contact screen goes on the back stack, so Back from it returns to the previous
      // fragment instead of leaving the activity.
      getSupportFragmentManager().beginTransaction().replace(R.id.frame, new ContactFragment()).addToBackStack("fragBack").commit();
    }
  }

  private boolean hasLaunchedBefore()
  {
    // A missing key reads as false, so a fresh install counts as never launched.
    this.launchedBefore = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("first_time", false);
    return this.launchedBefore;
  }

  private void markFirstLaunchDone()
  {
    SharedPreferences localSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    this.launchedBefore = true;
    // apply() writes in the background, so the flag may not reach disk if the process dies at
    // once.
    localSharedPreferences.edit().putBoolean("first_time", this.launchedBefore).apply();
  }

  private void openDrawer()
  {
    this.drawerLayout.openDrawer(GravityCompat.START);
  }

  private void closeDrawer()
  {
    this.drawerLayout.closeDrawer(GravityCompat.START);
  }

  public boolean onNavigationItemSelected(MenuItem paramMenuItem)
  {
    // Returning true keeps the item shown as selected in the drawer.
    paramMenuItem.setChecked(true);
    this.selectedItemId = paramMenuItem.getItemId();
    selectItem(this.selectedItemId);
    return true;
  }

  /**
   * When the drawer at the start edge is open, Back goes to the drawer and the activity stays.
   */
  public void onBackPressed()
  {
    if (this.drawerLayout.isDrawerOpen(GravityCompat.START))
      this.drawerLayout.closeDrawer(GravityCompat.START);
    else
      super.onBackPressed();
  }

  public void onConfigurationChanged(Configuration paramConfiguration)
  {
    super.onConfigurationChanged(paramConfiguration);
    // The toggle must see configuration changes to keep its indicator in step with the drawer.
    this.drawerToggle.onConfigurationChanged(paramConfiguration);
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_main);
    this.toolbar = ((Toolbar)findViewById(R.id.app_bar));
    setSupportActionBar(this.toolbar);
    this.navigationView = ((NavigationView)findViewById(R.id.main_drawer));
    this.navigationView.setNavigationItemSelectedListener(this);
    this.drawerLayout = ((DrawerLayout)findViewById(R.id.drawer_layout));
    this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, this.toolbar, R.string.drawer_open, R.string.drawer_close);
    this.drawerLayout.setDrawerListener(this.drawerToggle);
    // Runs after the listener is set, so the toolbar icon matches the drawer's current state.
    this.drawerToggle.syncState();
    // On the first launch only, the drawer opens and the flag is written, so later launches take
    // the closing branch.
    if (!hasLaunchedBefore())
    {
      openDrawer();
      markFirstLaunchDone();
    }
    else
    {
      closeDrawer();
    }
    // On a restore the saved id is used. If the key is absent, getInt yields 0, which matches no
    // item, so selectItem does nothing and the home fragment is shown instead.
    this.selectedItemId = (paramBundle == null ? R.id.navigation_item_1 : paramBundle.getInt("selected_item_id"));
    selectItem(this.selectedItemId);
    if (this.selectedItemId != 0)
      return;
    getSupportFragmentManager().beginTransaction().replace(R.id.frame, new HomeFragment()).commit();
  }

  public boolean onCreateOptionsMenu(Menu paramMenu)
  {
    getMenuInflater().inflate(R.menu.menu_search, paramMenu);
    // Returning true makes the menu show.
    return true;
  }

  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    boolean handled = true;
    // Listed items return true; other ids go to the superclass.
    switch (paramMenuItem.getItemId())
    {
    case R.id.menu_overflow:
      break;
    case R.id.menu_rateapp:
      try
      {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
      }
      catch (ActivityNotFoundException localActivityNotFoundException)
      {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
      }
      break;
    case R.id.menu_moreapp:
      startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.more_app))));
      break;
    default:
      handled = super.onOptionsItemSelected(paramMenuItem);
      break;
    }
    return handled;
  }

  protected void onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
    // Read back in onCreate to reselect the same drawer item.
    paramBundle.putInt("selected_item_id", this.selectedItemId);
  }
}
