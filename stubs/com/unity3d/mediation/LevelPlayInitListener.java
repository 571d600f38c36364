// Stand-in for Unity LevelPlay's LevelPlayInitListener (used only as a cast type).
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
