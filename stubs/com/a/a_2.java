package com.a;

import android.app.Activity;
import android.view.View;
import com.androidquery.AQuery;

/**
 * This app's name for AQuery (com.googlecode.android-query), which does the work.
 */
public class a_2 extends AQuery
{
  public a_2(Activity activity)
  {
    super(activity);
  }

  public a_2 a(View view)
  {
    return (a_2)id(view);
  }

  public a_2 a(String url, boolean memCache, boolean fileCache, int targetWidth, int fallbackId)
  {
    return (a_2)image(url, memCache, fileCache, targetWidth, fallbackId);
  }
}
