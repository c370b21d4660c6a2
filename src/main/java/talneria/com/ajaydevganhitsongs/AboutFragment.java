/*
 * Shows an about page and the shared options menu. onCreateView renders the about_string resource
 * as HTML in a WebView. The menu handlers open the store listing or the more-apps link.
 */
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

public class AboutFragment extends Fragment
{
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    View localView = paramLayoutInflater.inflate(R.layout.fragment_about, paramViewGroup, false);
    WebView localWebView = (WebView)localView.findViewById(R.id.webView1);
    // The drawable base URL lets relative image paths inside the HTML string resolve to the app's
    // drawable resources.
    localWebView.loadDataWithBaseURL("file:///android_res/drawable/", getString(R.string.about_string), "text/html", "UTF-8", null);
    return localView;
  }

  public void onCreateOptionsMenu(Menu paramMenu, MenuInflater paramMenuInflater)
  {
    super.onCreateOptionsMenu(paramMenu, paramMenuInflater);
    paramMenuInflater.inflate(R.menu.menu_search, paramMenu);
  }

  /**
   * Mirrors MainActivity.onOptionsItemSelected.
   */
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    // Starts true, so every listed item reports the event as consumed; only the default branch
    // uses the superclass result.
    boolean handled = true;
    switch (paramMenuItem.getItemId())
    {
    case R.id.menu_overflow:
      // Selecting the overflow item does nothing beyond returning true.
      break;
    case R.id.menu_rateapp:
      try
      {
        // Tries the market: scheme first. If no app handles it, startActivity throws
        // ActivityNotFoundException and the web listing for the same package id opens instead.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getActivity().getPackageName())));
      }
      catch (ActivityNotFoundException localActivityNotFoundException)
      {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
      }
      break;
    case R.id.menu_moreapp:
      startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.more_app))));
      break;
    default:
      // Ids not listed above go to the superclass, whose return value is passed on.
      handled = super.onOptionsItemSelected(paramMenuItem);
      break;
    }
    return handled;
  }
}
