/*
 * Button handler for ContactFragment's confirmation dialog: onClick cancels the dialog it belongs
 * to, whichever button was pressed.
 */
package talneria.com.ajaydevganhitsongs;

import android.content.DialogInterface;

class CancelDialogListener
  implements DialogInterface.OnClickListener
{
  final ContactFragment fragment;

  CancelDialogListener(ContactFragment paramContactFragment)
  {
    this.fragment = paramContactFragment;
  }

  public void onClick(DialogInterface paramDialogInterface, int which)
  {
    paramDialogInterface.cancel();
  }
}
