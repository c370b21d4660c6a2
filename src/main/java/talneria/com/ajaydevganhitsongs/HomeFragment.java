/*
 * Reads the raw songs resource as one JSON array and shows each element's title in a plain
 * ListView. On a tap it starts VideoDetailsView with that element's fields, its row position and
 * the mode read from the fragment's arguments.
 */
package talneria.com.ajaydevganhitsongs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.Scanner;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the songs of res/raw/songs.json. A tap opens VideoDetailsView; "showthings" is "no"
 * (lyrics) unless the arguments give another value ("yes" for the video list).
 */
public class HomeFragment extends Fragment
{
  /**
   * Each key is copied as a string extra, and optString gives an empty string for a missing key,
   * so every extra is present.
   */
  private static final String[] FIELDS = { "videoid", "title", "artist", "starttime", "thumburl", "songlyrics" };

  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    final JSONArray songs;
    try
    {
      // The \\A delimiter makes next() return the whole stream as a single token. An empty
      // resource makes next() throw NoSuchElementException.
      songs = new JSONArray(new Scanner(getResources().openRawResource(R.raw.songs), "UTF-8").useDelimiter("\\A").next());
    }
    catch (JSONException localJSONException)
    {
      throw new IllegalStateException(localJSONException);
    }
    ArrayList<String> titles = new ArrayList<String>();
    for (int i = 0; i < songs.length(); i++)
      titles.add(songs.optJSONObject(i).optString("title"));
    // A null arguments bundle and a missing key both fall back to "no".
    final String showThings = getArguments() == null ? "no" : getArguments().getString("showthings", "no");
    ListView localListView = new ListView(getActivity());
    localListView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, titles));
    // The row position indexes songs directly because titles holds one entry per array element, in
    // the same order.
    localListView.setOnItemClickListener((parent, view, position, id) -> {
      JSONObject song = songs.optJSONObject(position);
      Intent localIntent = new Intent(getActivity(), VideoDetailsView.class);
      for (String field : FIELDS)
        localIntent.putExtra(field, song.optString(field));
      localIntent.putExtra("songlistpositionvalue", position);
      localIntent.putExtra("showthings", showThings);
      startActivity(localIntent);
    });
    return localListView;
  }
}
