/*
 * Builds the main menu: a background, a bouncing start button that opens the roti selection scene
 * after a short wait, a pulsing logo, a pair of sound toggles that save their state under the
 * soundInfo preference, and a hidden exit dialog. createMenuScene must run first, since it loads
 * the tiled regions every sprite uses. It then builds the menu before the dialog, so the dialog
 * draws above it. appearDialog opens the dialog and its No button closes it; while it is open, a
 * full-screen overlay takes the touches meant for the menu.
 */
package com.norrerel.burrito.cuisine.scene;

import com.norrerel.burrito.cuisine.manager.ResourceManager;
import com.norrerel.burrito.cuisine.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class MenuScene extends Scene {

	private TextureRegion bgRegion;
	TiledTextureRegion MenuRegion;
	Sprite Bg;
	AnimatedSprite sound_on, logo, start_btn, sound_off;
	AnimatedSprite noButton, yesButton;
	AnimatedSprite dialog, transImg;
	TiledTextureRegion dialogueRegion;

	public void createMenuScene() {
		// Touch areas are tested starting from the most recently registered one, and a handler
		// that returns true ends the search; appearDialog relies on this to put the dialog buttons
		// ahead of the overlay.
		setOnAreaTouchTraversalFrontToBack();

		// Every menu sprite draws a frame from this one tiled region, so it must be loaded before
		// Bg runs.
		MenuRegion = ResourceManager.getInstance().getAnimatedRegion(
				"gfx/scene_menuScene/", "MenuScene_tp.xml", new int[] { 0 },
				5);
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion(
				"gfx/dialogue/", "dialog.xml", new int[] { 0 }, 5);

		ResourceManager.getInstance().activity.showStartAp();
		ResourceManager.getInstance().activity.admobInterstial();

		// Bg attaches its sprites before dialog does, so the dialog overlay draws on top of the
		// menu.
		Bg();
		dialog();

	}

	// ----------------------------BG----------------------

	private void Bg() {

		bgRegion = ResourceManager.getInstance().getSimpleRegion(800, 480,
				"gfx/scene_menuScene/bg.png");
		Bg = new Sprite(0, 0, 800, 480, bgRegion, ResourceManager.getInstance().vbom);
		attachChild(Bg);
		
		start_btn = new AnimatedSprite(240.0f, 150.0f, 150, 150,
				MenuRegion, ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				if (e.isActionDown()) {
					// Switches from the idle frame 3 (set below) to frame 4. Dropping the touch
					// area stops a second tap during the wait from scheduling the scene change
					// twice.
					start_btn.animate(new long[] { 10 }, new int[] { 4 });
					unregisterTouchArea(start_btn);
					registerUpdateHandler(new TimerHandler(0.5f,
							new ITimerCallback() {

								@Override
								public void onTimePassed(TimerHandler pTimerHandler) {

									// Removing the handler before changing scene keeps it from
									// lingering in the scene's update list after it fires.
									unregisterUpdateHandler(pTimerHandler);
									SceneMgr().creatSelection_RotiScene();
								}
							}));
					// Plays the tap sound unless soundInfo is 1; seekTo(0) restarts the sound from
					// its beginning.
					if (ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1) {
					SoundClass.getInstance().next_sound.seekTo(0);
					SoundClass.getInstance().next_sound.play();
					}
				}
				return true;
			}
		};
		attachChild(start_btn);
		registerTouchArea(start_btn);
		start_btn.animate(new long[] { 10 }, new int[] { 3 });
		// After a 1 s delay the button grows from scale 0 to 1 over 1 s with a bounce ease. It
		// waits at scale 0, as the modifier sets no scale before the delay ends.
		start_btn.setScale(0);
		start_btn.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(1), new ScaleModifier(1, 0, 1,
						EaseBounceOut.getInstance())));

		logo = new AnimatedSprite(450.0f, 10.0f, 260, 277, MenuRegion, ResMgr().vbom);
		attachChild(logo);
		logo.animate(new long[] { 10 }, new int[] { 0 });
		// Pulses without end from scale 1 to 0.9 and back, 0.8 s per cycle.
		logo.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.4f, 1f, 0.9f),
						new ScaleModifier(0.40f, 0.9f, 1f))));

		// sound_on and sound_off share one spot. Each tap hides the tapped sprite, drops its touch
		// area and shows and registers the other. The stored state below registers the first one.
		sound_on = new AnimatedSprite(5.0f, 370.0f, 109, 109, MenuRegion, ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				if (e.isActionDown()) {
					// Storing 1 makes every soundInfo check skip the tap sounds and makes this
					// screen open with sound_off shown.
					ResourceManager.getInstance().activity.getEditor().putInt("soundInfo", 1);
	                ResourceManager.getInstance().activity.getEditor().commit();
					SoundClass.getInstance().theme_music.pause();
					registerTouchArea(sound_off);
					unregisterTouchArea(sound_on);
					sound_off.setVisible(true);
					sound_on.setVisible(false);
				}

				return true;
			}
		};
		attachChild(sound_on);
		sound_on.animate(new long[] { 10 }, new int[] { 2 });
		// Turns once every 2 s without end; sound_off has no such modifier.
		sound_on.registerEntityModifier(new LoopEntityModifier(
				new RotationModifier(2, 0, 360)));

		sound_off = new AnimatedSprite(5.0f, 370.0f, 109, 109, MenuRegion, ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				if (e.isActionDown()) {

					// Storing 2 leads the startup check below to show sound_on, the same as the
					// unset value 0.
					ResourceManager.getInstance().activity.getEditor().putInt("soundInfo", 2);
	                ResourceManager.getInstance().activity.getEditor().commit();
					SoundClass.getInstance().theme_music.play();
					registerTouchArea(sound_on);
					unregisterTouchArea(sound_off);
					sound_on.setVisible(true);
					sound_off.setVisible(false);
				}

				return true;
			}
		};
		attachChild(sound_off);
		sound_off.animate(new long[] { 10 }, new int[] { 1 });
		// Stays hidden, with no touch area, until a toggle or the stored state shows it.
		sound_off.setVisible(false);
		
		// soundInfo: 0 = unset, 1 = muted, 2 = sound on
		if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==0 || ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)==2){
			sound_on.setVisible(true);
			registerTouchArea(sound_on);
		}
		else{
			// Any stored value other than 0 or 2 takes this branch.
			sound_off.setVisible(true);
			sound_on.setVisible(false);
			registerTouchArea(sound_off);
		}
	}


	// ----------------------------DIALOG----------------------

	public void appearDialog() {
		// Scale 1 brings the full-screen overlay back from its hidden scale of 0.
		transImg.setScale(1);
		// Clearing stops a close animation still running from noButton, so it cannot act against
		// the opening one.
		dialog.clearEntityModifiers();
		// Grows from 0 to full size while making two full turns, both over 0.4 s.
		dialog.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(.4f, 0, 1), new RotationModifier(.4f, 0, 720)));
		// The overlay is registered before the buttons, so the buttons are tested first and the
		// overlay catches every other touch.
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}

	private void dialog() {

		// Returns true for every touch, so taps don't reach the menu buttons below while the
		// overlay is registered.
		transImg = new AnimatedSprite(0.0f, 0.0f, 800, 480, dialogueRegion,
				ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {
				}
				return true;
			}
		};
		attachChild(transImg);
		transImg.animate(new long[] { 1 }, new int[] { 4 });
		transImg.setScale(0);

		dialog = new AnimatedSprite(100.0f, 60.0f, 549, 378, dialogueRegion,
				ResMgr().vbom);
		attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });
		dialog.setScale(0);

		yesButton = new AnimatedSprite(80.0f, 185.0f, 174, 81, dialogueRegion,
				ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {
					// Ends the whole process at once.
					System.exit(0);
				}
				return true;
			}
		};
		// As children of the dialog, both buttons are placed relative to it and shrink and spin
		// with it.
		dialog.attachChild(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = new AnimatedSprite(300.0f, 185.0f, 174, 81, dialogueRegion,
				ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {
					dialog.registerEntityModifier(new ParallelEntityModifier(
							new ScaleModifier(.4f, 1, 0), new RotationModifier(
									.4f, 720, 0)));
					// The overlay vanishes at once, while the dialog is still shrinking for 0.4 s.
					transImg.setScale(0);
					// appearDialog registers these again on the next open.
					unregisterTouchArea(transImg);
					unregisterTouchArea(noButton);
					unregisterTouchArea(yesButton);

				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });

	}

	// ---------- RessourcesManager,SceneManager----

	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}

	private SceneManager SceneMgr() {
		return SceneManager.getInstance();
	}

}
