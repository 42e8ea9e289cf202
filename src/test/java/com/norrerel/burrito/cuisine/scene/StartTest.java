/*
 * Checks the start of the game: the theme music and the four-second splash, the menu's start
 * button with its half-second delay, and the sound button with its stored state. It also checks
 * the back-key dialog, whose overlay blocks touches on the scene beneath it.
 */
package com.norrerel.burrito.cuisine.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrerel.burrito.cuisine.GameTestCase;
import com.norrerel.burrito.cuisine.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start, the menu's start and sound buttons, and the exit dialog.
 */
public class StartTest extends GameTestCase
{
	@Test
	public void splashGivesWayToTheMenuAfterFourSeconds()
	{
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());
		assertTrue(scene() instanceof SplashScene);
		// the splash has no dialog
		back();
		// The back press leaves the splash timer running: the splash still shows at 3.9 s and the
		// menu at 4.1 s.
		advance(3.9);
		assertTrue(scene() instanceof SplashScene);
		advance(0.2);
		assertTrue(scene() instanceof MenuScene);
	}

	@Test
	public void startButtonOpensRotiSelectionAfterHalfASecond()
	{
		toMenu();
		advance(2);
		tap(315, 225);
		assertTrue(SoundClass.getInstance().next_sound.isPlaying());
		advance(0.4);
		assertTrue(scene() instanceof MenuScene);
		advance(0.2);
		assertTrue(scene() instanceof SelectRoti);
	}

	@Test
	public void soundButtonStoresItsStateForTheNextStart()
	{
		toMenu();
		MenuScene menu = (MenuScene) scene();
		tap(59, 424);
		// The first tap stores 1, the muted value, and the second stores 2, which plays the music
		// again.
		assertEquals(1, activity.getSharedPreferences().getInt("soundInfo", 0));
		assertFalse(SoundClass.getInstance().theme_music.isPlaying());
		assertTrue(menu.sound_off.isVisible());
		assertFalse(menu.sound_on.isVisible());
		tap(59, 424);
		assertEquals(2, activity.getSharedPreferences().getInt("soundInfo", 0));
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());
		// A third tap mutes again, so the activity built next starts silent.
		tap(59, 424);

		// The new activity reads the stored 1: no theme music, the off icon on the menu, and no
		// next sound from the start button.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertFalse(SoundClass.getInstance().theme_music.isPlaying());
		toMenu();
		menu = (MenuScene) scene();
		assertTrue(menu.sound_off.isVisible());
		assertFalse(menu.sound_on.isVisible());
		advance(2);
		tap(315, 225);
		assertFalse(SoundClass.getInstance().next_sound.isPlaying());
	}

	@Test
	public void backKeyOpensTheExitDialog()
	{
		toMenu();
		MenuScene menu = (MenuScene) scene();
		back();
		advance(0.5);
		// The dialog's scale reaches 1 within 0.5 s of opening and returns to 0 after No.
		assertEquals(1, menu.dialog.getScaleX(), 0);
		// the overlay takes the touch: the start button does nothing
		tap(315, 225);
		advance(1);
		assertTrue(scene() == menu);
		// No
		tap(487, 285);
		advance(0.5);
		assertEquals(0, menu.dialog.getScaleX(), 0);
		tap(315, 225);
		advance(0.6);
		assertTrue(scene() instanceof SelectRoti);

		back();
		advance(0.5);
		// Yes
		assertEquals(0, exitStatusOfTap(267, 285));
	}

	@Test
	public void hudDialogCoversTheScene()
	{
		toSelectedRoti();
		Selected_Roti selected = (Selected_Roti) scene();
		back();
		advance(0.5);
		// a swatch under the overlay does not pick a colour
		tap(611, 345);
		// The brush stays hidden while the dialog is up, and after No the same tap picks the
		// colour.
		assertFalse(selected.bursh_AnimatedSprite.isVisible());
		tap(487, 285);
		tap(611, 345);
		assertTrue(selected.bursh_AnimatedSprite.isVisible());
	}
}
