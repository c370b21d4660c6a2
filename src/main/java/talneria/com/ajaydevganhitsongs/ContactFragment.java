/*
 * Runs a feedback form that hands the entered details to an email app. SendEmailListener calls
 * submitForm on the send button. submitForm checks the fields in order and, when all pass, opens a
 * chooser for a message/rfc822 send intent with request code 1. When that request returns while
 * the fragment is started, onActivityResult shows a confirmation dialog and clears the form.
 * onStart and onStop keep isStarted current for that check.
 */
package talneria.com.ajaydevganhitsongs;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

public class ContactFragment extends Fragment
  implements AdapterView.OnItemSelectedListener
{
  public EditText nameField;
  public EditText emailField;
  public EditText mobileField;
  public EditText feedbackField;
  public Spinner subjectSpinner;
  /**
   * Set true in onStart() and false in onStop(). A result arriving while it is false shows no
   * dialog and leaves the form filled.
   */
  private boolean isStarted = false;

  /**
   * Resets every field to empty and the spinner to position 0, which submitForm treats as no
   * subject chosen.
   */
  public void clearForm()
  {
    this.nameField.setText("");
    this.emailField.setText("");
    this.mobileField.setText("");
    this.feedbackField.setText("");
    this.subjectSpinner.setSelection(0);
  }

  /**
   * The field references are taken here, so clearForm and submitForm need onCreateView to have run
   * first.
   */
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    View localView = paramLayoutInflater.inflate(R.layout.fragment_contact, paramViewGroup, false);
    this.nameField = ((EditText)localView.findViewById(R.id.editTextNaam));
    this.emailField = ((EditText)localView.findViewById(R.id.editTextMail));
    this.mobileField = ((EditText)localView.findViewById(R.id.editTextMobiel));
    this.feedbackField = ((EditText)localView.findViewById(R.id.editTextBericht));
    this.subjectSpinner = ((Spinner)localView.findViewById(R.id.spinner));
    ((Button)localView.findViewById(R.id.buttonSend)).setOnClickListener(new SendEmailListener(this));
    return localView;
  }

  public void onItemSelected(AdapterView paramAdapterView, View paramView, int position, long id)
  {
  }

  public void onNothingSelected(AdapterView paramAdapterView)
  {
  }

  /**
   * Checks stop at the first failure, so each tap marks only one field. Only lengths are tested.
   * The mobile number must be exactly 10 characters: 9 or 11 fail, and so does an empty field.
   */
  public void submitForm()
  {
    if (this.nameField.getText().toString().length() == 0)
    {
      this.nameField.setError("Please enter Your Name");
    }
    else if (this.emailField.getText().toString().length() == 0)
    {
      this.emailField.setError("Please enter your email");
    }
    else if (this.mobileField.getText().toString().length() != 10)
    {
      this.mobileField.setError("Please enter Valid Mobile Number");
    }
    else if (this.feedbackField.getText().toString().length() == 0)
    {
      this.feedbackField.setError("Please enter some feedback");
    }
    else if (this.subjectSpinner.getSelectedItemPosition() == 0)
    {
      Toast.makeText(getActivity(), "Please select the Subject", Toast.LENGTH_SHORT).show();
    }
    else
    {
      // The body is HTML with <br> breaks, turned into styled text by Html.fromHtml. For a name A,
      // the first line reads Name : A.
      String str = "Name : " + this.nameField.getText().toString() + "<br>" + "Mobile :" + this.mobileField.getText().toString() + "<br>" + "Email :" + this.emailField.getText().toString() + "<br>" + "Feedback :" + this.feedbackField.getText().toString();
      Intent localIntent = new Intent("android.intent.action.SEND");
      localIntent.putExtra("android.intent.extra.EMAIL", new String[] { getString(R.string.email_string) });
      // With spinner item X selected, the subject becomes X for followed by the app_name string.
      localIntent.putExtra("android.intent.extra.SUBJECT", this.subjectSpinner.getSelectedItem().toString() + " for " + getString(R.string.app_name));
      localIntent.putExtra("android.intent.extra.TEXT", Html.fromHtml(str));
      // The message/rfc822 type narrows the chooser to apps that accept email messages.
      localIntent.setType("message/rfc822");
      // Request code 1 must match the check in onActivityResult.
      startActivityForResult(Intent.createChooser(localIntent, "Complete Action using"), 1);
    }
  }

  /**
   * Only request code 1 is handled, and resultCode is not read, so the dialog shows whatever the
   * chosen app reports. When isStarted is false, nothing happens.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent paramIntent)
  {
    if ((requestCode == 1) && (this.isStarted))
    {
      new AlertDialog.Builder(getActivity()).setMessage("Your requested has been Accepted.\nThank You !").setCancelable(false).setPositiveButton("Ok", new CancelDialogListener(this)).show();
      // The form is cleared right away, not when the dialog's Ok is pressed.
      clearForm();
    }
  }

  public void onCreateOptionsMenu(Menu paramMenu, MenuInflater paramMenuInflater)
  {
    super.onCreateOptionsMenu(paramMenu, paramMenuInflater);
    paramMenuInflater.inflate(R.menu.menu_search, paramMenu);
  }

  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    // Same handling as AboutFragment and MainActivity: listed items return true, and other ids go
    // to the superclass.
    boolean handled = true;
    switch (paramMenuItem.getItemId())
    {
    case R.id.menu_overflow:
      break;
    case R.id.menu_rateapp:
      try
      {
        // Falls back to the web listing when no app handles the market: link.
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
      handled = super.onOptionsItemSelected(paramMenuItem);
      break;
    }
    return handled;
  }

  public void onStart()
  {
    super.onStart();
    // Set after super.onStart, so onActivityResult acts only between start and stop.
    this.isStarted = true;
  }

  public void onStop()
  {
    super.onStop();
    this.isStarted = false;
  }
}
