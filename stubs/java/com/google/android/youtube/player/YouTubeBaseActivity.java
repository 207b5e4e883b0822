package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube Android Player API (a jar from Google, never on a Maven registry; it
 * needs the YouTube app): the activity that hosts a YouTubePlayerView, a plain Activity here.
 */
public class YouTubeBaseActivity extends Activity {
}
