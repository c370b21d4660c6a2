package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for the design library's NavigationView: lists the items of the menu resource that
 * the layout names in app:menu, and hands a tapped item to the listener.
 */
public class NavigationView extends LinearLayout
{
  private r listener;

  public NavigationView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setOrientation(VERTICAL);
    Menu menu = new PopupMenu(context, this).getMenu();
    for (int i = 0; i < attrs.getAttributeCount(); i++)
      if (attrs.getAttributeName(i).equals("menu"))
        new android.view.MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
    for (int i = 0; i < menu.size(); i++)
    {
      android.view.MenuItem item = menu.getItem(i);
      TextView entry = new TextView(context);
      entry.setText(item.getTitle());
      entry.setTextSize(18);
      entry.setPadding(48, 32, 48, 32);
      entry.setOnClickListener(view -> {
        if (this.listener != null)
          this.listener.a(item);
      });
      addView(entry);
    }
  }

  public void setNavigationItemSelectedListener(r listener)
  {
    this.listener = listener;
  }
}
