package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment under its shortened member names: the platform
 * callbacks of android.app.Fragment are handed to a(...), d() and q().
 */
public class Fragment extends android.app.Fragment
{
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return null;
  }

  public void a(Menu menu, MenuInflater inflater)
  {
  }

  public boolean a(MenuItem item)
  {
    return super.onOptionsItemSelected(item);
  }

  public void d()
  {
  }

  public void q()
  {
  }

  public void a(int requestCode, int resultCode, Intent data)
  {
  }

  public void a(Intent intent)
  {
    startActivity(intent);
  }

  public void a(Intent intent, int requestCode)
  {
    startActivityForResult(intent, requestCode);
  }

  public final String a(int resId)
  {
    return getString(resId);
  }

  public final Activity g()
  {
    return getActivity();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return a(inflater, container, savedInstanceState);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    a(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    return a(item);
  }

  // Android hands a result back after onStart and before onResume.
  @Override
  public void onStart()
  {
    super.onStart();
    d();
  }

  @Override
  public void onStop()
  {
    super.onStop();
    q();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    a(requestCode, resultCode, data);
  }
}
