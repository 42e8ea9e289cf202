// Stands in for AndEngine (GLES2), which no registry here serves: no renderer, only what the game calls.
package org.andengine.audio.music;

/** There is no sound device: nothing to manage. */
public class MusicManager {
}
