/*
 * Builds and shows a one-button alert with the given title and message. A true flag shows the
 * success icon, false shows the fail icon and null shows no icon. The OK button is wired to
 * OkDialogListener.
 */
package talneria.com.ajaydevganhitsongs;

import android.app.AlertDialog;
import android.content.Context;

public class DialogHelper
{
  public void showAlertDialog(Context paramContext, String title, String message, Boolean paramBoolean)
  {
    AlertDialog localAlertDialog = new AlertDialog.Builder(paramContext).create();
    localAlertDialog.setTitle(title);
    localAlertDialog.setMessage(message);
    if (paramBoolean != null)
      localAlertDialog.setIcon(paramBoolean ? R.drawable.success : R.drawable.fail);
    localAlertDialog.setButton("OK", new OkDialogListener(this));
    localAlertDialog.show();
  }
}
