package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API (a jar from Google, never on a Maven registry; it
 * needs the YouTube app): why a player could not start.
 */
public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
