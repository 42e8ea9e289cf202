// Stands in for AndEngine (GLES2), which no registry here serves: no renderer, only what the game calls.
package org.andengine.audio.music;

/** A loaded sound; with no sound device it only keeps whether it is playing. */
public class Music {

	private boolean mPlaying;

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	/** No sound device: position, looping and volume have nothing to act on. */
	public void seekTo(int pMilliseconds) {
	}

	public void setLooping(boolean pLooping) {
	}

	public void setVolume(float pVolume) {
	}
}
