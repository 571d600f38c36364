// Stand-in for ExoPlayer's ExoTrackSelection.
package de;

public interface q_2 {
}
