/*
 * Holds the game's sound clips as public Music fields on an eagerly created static instance. Each
 * clip stays null until load_game_sound runs, so callers such as the next arrow need it first.
 * Clips come from the mfx/ assets through the engine's music manager in one try block, so an
 * IOException is logged and every clip after the failing one stays null.
 */
package com.norrerel.burrito.cuisine.scene;

import com.norrerel.burrito.cuisine.manager.ResourceManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.util.debug.Debug;

public class SoundClass
{
	public static SoundClass instance = new SoundClass();
	public Music theme_music;
	
	public Music next_sound;
	public Music camera_sound;
	public Music eat_sound;
	public Music click_sound;
	public Music waterSound;
	
	public static SoundClass getInstance()
	{
		return instance;
	}
	
	public ResourceManager getResourceManger()
	{
		return ResourceManager.getInstance();
	}
	public void load_game_sound()
	{	
		// The base path is static on MusicFactory, so it also applies to any later
		// createMusicFromAsset call elsewhere.
		MusicFactory.setAssetBasePath("mfx/");
		try {
			theme_music = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), 
					getResourceManger().activity,"themeSound.ogg");
			// Only the theme and the water sound loop; the others play once per play().
			theme_music.setLooping(true);
			theme_music.setVolume(.7f);
			
			next_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(),
					getResourceManger().activity, "ting.ogg");
			
			camera_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(),
					getResourceManger().activity,"img_cap_sound.mp3");
			
			eat_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(),
					getResourceManger().activity,"eat.ogg");
			
			click_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(),
					getResourceManger().activity,"click.mp3");
			
			waterSound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(),
					getResourceManger().activity, "waterSound.mp3");
			waterSound.setLooping(true);
			
		} catch (final IOException e) {
			Debug.e(e);
		}
	}
}
