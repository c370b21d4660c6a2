package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's DrawerLayout: a FrameLayout whose child with the given
 * layout_gravity is the drawer, shown when open and gone when closed. d opens it, e closes it,
 * f tells whether it is open.
 */
public class DrawerLayout extends FrameLayout
{
  public interface DrawerListener
  {
    void onDrawerOpened(View drawerView);

    void onDrawerClosed(View drawerView);
  }

  private DrawerListener listener;

  public DrawerLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate()
  {
    super.onFinishInflate();
    for (int i = 0; i < getChildCount(); i++)
      if (((LayoutParams)getChildAt(i).getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY)
        getChildAt(i).setVisibility(GONE);
  }

  private View drawer(int gravity)
  {
    for (int i = 0; i < getChildCount(); i++)
      if (((LayoutParams)getChildAt(i).getLayoutParams()).gravity == gravity)
        return getChildAt(i);
    return null;
  }

  public void setDrawerListener(DrawerListener listener)
  {
    this.listener = listener;
  }

  private void setOpen(int gravity, boolean open)
  {
    View drawerView = drawer(gravity);
    if (drawerView == null || f(gravity) == open)
      return;
    drawerView.setVisibility(open ? VISIBLE : GONE);
    if (this.listener == null)
      return;
    if (open)
      this.listener.onDrawerOpened(drawerView);
    else
      this.listener.onDrawerClosed(drawerView);
  }

  public void d(int gravity)
  {
    setOpen(gravity, true);
  }

  public void e(int gravity)
  {
    setOpen(gravity, false);
  }

  public boolean f(int gravity)
  {
    View drawerView = drawer(gravity);
    return drawerView != null && drawerView.getVisibility() == VISIBLE;
  }
}
