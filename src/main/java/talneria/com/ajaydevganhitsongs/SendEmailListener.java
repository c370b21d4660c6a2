/*
 * Forwards a send-button click to ContactFragment.submitForm, which validates the form and starts
 * the email chooser.
 */
package talneria.com.ajaydevganhitsongs;

import android.view.View;

class SendEmailListener
  implements View.OnClickListener
{
  final ContactFragment fragment;

  SendEmailListener(ContactFragment paramContactFragment)
  {
    this.fragment = paramContactFragment;
  }

  public void onClick(View paramView)
  {
    this.fragment.submitForm();
  }
}
