/*
 * Click handler for DialogHelper's OK button. onClick does nothing, and the AlertDialog button
 * closes the dialog on its own.
 */
package talneria.com.ajaydevganhitsongs;

import android.content.DialogInterface;

class OkDialogListener
  implements DialogInterface.OnClickListener
{
  final DialogHelper dialogHelper;

  OkDialogListener(DialogHelper paramDialogHelper)
  {
    this.dialogHelper = paramDialogHelper;
  }

  public void onClick(DialogInterface paramDialogInterface, int which)
  {
  }
}
