package com.norrerel.burrito.cuisine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrerel.burrito.cuisine.scene.MenuScene;
import com.norrerel.burrito.cuisine.scene.SoundClass;
import com.norrerel.burrito.cuisine.scene.SplashScene;

import org.junit.Test;

public class StartTest extends GameTestCase
{
	@Test
	public void splashGivesWayToTheMenuAfterFourSeconds()
	{
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());
		assertTrue(scene() instanceof SplashScene);
		System.out.println("view " + renderView.getWidth() + "x" + renderView.getHeight());
		advance(3.9);
		assertTrue(scene() instanceof SplashScene);
		advance(0.2);
		assertTrue(scene() instanceof MenuScene);
	}
}
