package talneria.com.ajaydevganhitsongs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the song's video at its start time, in the YouTube app or a browser.
 */
class PlayButtonListener
  implements View.OnClickListener
{
  final VideoDetailsView activity;

  PlayButtonListener(VideoDetailsView paramVideoDetailsView)
  {
    this.activity = paramVideoDetailsView;
  }

  public void onClick(View paramView)
  {
    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=" + this.activity.videoId + "&t=" + this.activity.startTime)));
  }
}
