/*
 * Plays the video whose id comes in the intent through the YouTube Android Player API, using the
 * API key from the same intent. onCreate makes the window full-screen, binds the player view and
 * calls playVideo. playVideo starts the view's asynchronous initialization, and on success the
 * video is cued: loaded without starting playback. Extending YouTubeBaseActivity is what lets a
 * YouTubePlayerView live in this screen.
 */
package com.obtanor.woodridge;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubePlayerActivityNew extends YouTubeBaseActivity {

	@BindView(R.id.youtubePlayerView)
	YouTubePlayerView youtubePlayerView;
	String videoId = "", youtubeApiKey = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_youtube_player_new);
		ButterKnife.bind(this);

		if (getIntent().hasExtra("VideoId")){
			videoId = getIntent().getStringExtra("VideoId");
			youtubeApiKey  = getIntent().getStringExtra("YoutubeApiKey");
		}
		playVideo(videoId,youtubePlayerView,youtubeApiKey);
	}

	public void playVideo(final String videoId, YouTubePlayerView youtubePlayerView, String youtubeApiKey){
		youtubePlayerView.initialize(youtubeApiKey, new YouTubePlayer.OnInitializedListener() {
			@Override
			public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
				youTubePlayer.cueVideo(videoId);
			}

			// The failure is ignored, so the player area stays empty with no message.
			@Override
			public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

			}
		});

	}

}
