/*
 * Shows one song's details from intent extras, in one of two modes chosen by the showthings extra.
 * When it equals no, the screen shows lyrics HTML in a WebView with a placeholder image and hides
 * the play button. Otherwise it loads the thumbnail through AQuery, shows the play button and
 * hides the lyrics area. PlayButtonListener receives this activity on the button.
 */
package talneria.com.ajaydevganhitsongs;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.androidquery.AQuery;

public class VideoDetailsView extends FragmentActivity
{
  private AQuery imageLoader;
  String videoId;
  String title;
  String heading;
  String artist;
  String startTime;
  String lyrics;
  String showThings;
  String thumbUrl;
  public int songListPosition;

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Called before setContentView, as the platform requires.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.video_detail);
    Bundle localBundle = getIntent().getExtras();
    // Without extras, every field keeps its default: null for the strings and 0 for the position.
    if (localBundle != null)
    {
      this.videoId = localBundle.getString("videoid");
      this.title = localBundle.getString("title");
      // heading is read from the same title key, so both text views show the same text.
      this.heading = localBundle.getString("title");
      this.artist = localBundle.getString("artist");
      this.startTime = localBundle.getString("starttime");
      // A missing key gives 0.
      this.songListPosition = localBundle.getInt("songlistpositionvalue");
      this.thumbUrl = localBundle.getString("thumburl");
      this.lyrics = localBundle.getString("songlyrics");
      this.showThings = localBundle.getString("showthings");
    }
    this.imageLoader = new AQuery(this);
    TextView headingView = (TextView)findViewById(R.id.heading);
    TextView titleView = (TextView)findViewById(R.id.title);
    TextView artistView = (TextView)findViewById(R.id.artist);
    TextView durationView = (TextView)findViewById(R.id.duration);
    TextView movieNameView = (TextView)findViewById(R.id.videodetailmoviename);
    ImageView localImageView = (ImageView)findViewById(R.id.video_thumbnail);
    Button localButton = (Button)findViewById(R.id.playvideo);
    // The comparison is case-sensitive, so "No" counts as video mode.
    if (this.showThings.equals("no"))
    {
      movieNameView.setText("Song Lyrics");
      localButton.setVisibility(View.GONE);
    }
    else
    {
      movieNameView.setText("");
      localButton.setVisibility(View.VISIBLE);
    }
    LinearLayout localLinearLayout = (LinearLayout)findViewById(R.id.linearLayout10);
    WebView localWebView = (WebView)findViewById(R.id.webView1);
    // Lyrics load as HTML with the drawable base URL, so relative image paths in them resolve to
    // drawable resources. Built-in zoom lets the user pinch the text.
    localWebView.loadDataWithBaseURL("file:///android_res/drawable/", this.lyrics, "text/html", "UTF-8", null);
    localWebView.getSettings().setLoadWithOverviewMode(true);
    localWebView.getSettings().setBuiltInZoomControls(true);
    titleView.setText(this.title);
    headingView.setText(this.heading);
    artistView.setText(this.artist);
    if (this.showThings.equals("no"))
    {
      // Lyrics mode passes an empty URL with no_image as the fallback, and shows the lyrics view
      // and its layout.
      this.imageLoader.id(localImageView).image("", true, true, 0, R.drawable.no_image);
      localWebView.setVisibility(View.VISIBLE);
      localLinearLayout.setVisibility(View.VISIBLE);
    }
    else
    {
      // Video mode loads thumbUrl with memory and file caching, falls back to no_image, and hides
      // the lyrics area.
      this.imageLoader.id(localImageView).image(this.thumbUrl, true, true, 0, R.drawable.no_image);
      localWebView.setVisibility(View.GONE);
      localLinearLayout.setVisibility(View.GONE);
    }
    localButton.setOnClickListener(new PlayButtonListener(this));
  }
}
