package talneria.com.ajaydevganhitsongs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Static about page. The string resource about_string is rendered as HTML.
 */
public class AboutFragment extends Fragment
{
  public View a(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // attachToRoot is false; the container only supplies layout parameters, and the fragment
    // manager adds the view.
    View localView = paramLayoutInflater.inflate(R.layout.fragment_about, paramViewGroup, false);
    WebView localWebView = (WebView)localView.findViewById(R.id.webView1);
    localWebView.loadDataWithBaseURL("file:///android_res/drawable/", a(R.string.about_string), "text/html", "UTF-8", null);
    return localView;
  }

  public void a(Menu paramMenu, MenuInflater paramMenuInflater)
  {
    super.a(paramMenu, paramMenuInflater);
    paramMenuInflater.inflate(R.menu.menu_search, paramMenu);
  }

  /**
   * Mirrors MainActivity.onOptionsItemSelected. a(Intent) stands in for startActivity and g() for
   * the activity.
   */
  public boolean a(MenuItem paramMenuItem)
  {
    boolean handled = true;
    switch (paramMenuItem.getItemId())
    {
    case R.id.menu_overflow:
      break;
    case R.id.menu_rateapp:
      try
      {
        a(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + g().getPackageName())));
      }
      catch (ActivityNotFoundException localActivityNotFoundException)
      {
        a(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + g().getPackageName())));
      }
      break;
    case R.id.menu_moreapp:
      a(new Intent("android.intent.action.VIEW", Uri.parse(a(R.string.more_app))));
      break;
    default:
      handled = super.a(paramMenuItem);
      break;
    }
    return handled;
  }
}
