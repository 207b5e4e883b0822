package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API (a jar from Google, never on a Maven registry; it
 * needs the YouTube app): the player and the listener told whether it started.
 */
public interface YouTubePlayer {

    void cueVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
