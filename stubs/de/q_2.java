// Stand-in for ExoPlayer (the app's shrunk copy): ExoTrackSelection.
package de;

public interface q_2 {
}
