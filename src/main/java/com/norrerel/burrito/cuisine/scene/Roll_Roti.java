/*
 * Shows the roll step for the roti chosen earlier. A pulsing prompt, when tapped, slides away,
 * reveals the rolled sprite for that roti and brings in a bobbing arrow that leads to the decorate
 * scene. The choice and the frame offset come from the SelectRoti and Selected_Roti instances
 * captured in createRoll_Roti. That method must run before anything else, and it also publishes
 * this scene through the static activity field. The roll sprites and the exit dialog hang off the
 * activity's HUD, while their touch areas are registered on this scene.
 */
package com.norrerel.burrito.cuisine.scene;

import com.norrerel.burrito.cuisine.manager.ResourceManager;
import com.norrerel.burrito.cuisine.manager.SceneManager;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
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
import org.andengine.util.modifier.IModifier;

public class Roll_Roti extends Scene {

	/**
	 * Set by createRoll_Roti to the latest instance built; getInstance returns null before that.
	 */
	public static Roll_Roti activity;
	Sprite bg;
	TiledTextureRegion RollRotiRegion;
	TiledTextureRegion dialogueRegion;
	private TextureRegion bgRegion;
	AnimatedSprite text;
	AnimatedSprite transImg, next_arrow;
	AnimatedSprite dialog;
	AnimatedSprite noButton, yesButton;
	public AnimatedSprite roti_1_Roll_AnimatedSprite,
			roti_2_Roll_AnimatedSprite, roti_3_Roll_AnimatedSprite;
	/**
	 * Holds the three roll sprites in the order of the selectRoti values 0, 1 and 2.
	 */
	ArrayList<Sprite> roll_Roti_ArrayList = new ArrayList<Sprite>();

	SelectRoti selecRoti_obj;

	Selected_Roti seletedRoti_obj;

	public void createRoll_Roti() {
		setOnAreaTouchTraversalFrontToBack();

		RollRotiRegion = ResourceManager.getInstance().getAnimatedRegion(
				"gfx/Roll_the_Roti/", "Roll_Roti_tp.xml", new int[] { 0 },
				20);
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion(
				"gfx/dialogue/", "dialog.xml", new int[] { 0 }, 5);
		activity = this;
		selecRoti_obj = SelectRoti.getInstance();
		seletedRoti_obj = Selected_Roti.getInstance();
		// The prompt's handler uses next_arrow and the roll sprites; all of them exist once these
		// four calls return, before any tap can arrive.
		Background();
		otherSprites();
		Animation();
		dialog();
	}

	public static Roll_Roti getInstance() {
		return activity;
	}

	public void Background() {
		bgRegion = ResourceManager.getInstance().getSimpleRegion(800, 480,
				"gfx/Roll_the_Roti/bg.png");
		bg = new Sprite(0, 0, 800, 480, bgRegion, ResourceManager.getInstance().vbom);
		attachChild(bg);
		
		next_arrow = new AnimatedSprite(650f, 80f, 101, 112, RollRotiRegion, ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				if (e.isActionDown()) {
					SceneManager.getInstance().createDecorate();
					// Moving it to (1000, 1000), outside the 800 by 480 background, keeps further
					// taps from landing on it, though its touch area stays registered.
					next_arrow.setPosition(1000, 1000);
					 // Plays the tap sound unless soundInfo is 1.
					 if (ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1) {
							SoundClass.getInstance().next_sound.play();
					 	}
				}
				return true;
			}
		};
		attachChild(next_arrow);
		// Hidden and without a touch area until the prompt is tapped.
		next_arrow.setVisible(false);
		next_arrow.animate(new long[] { 10 }, new int[] { 12 });
		// Bobs 25 px to the right in 0.2 s and back in 0.4 s, 0.6 s per loop.
		next_arrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(.2f, 650, 675), new MoveXModifier(.4f, 675, 650))));

		
	}

	private void otherSprites() {
		text = new AnimatedSprite(280.0f, 160.0f, 280, 59, RollRotiRegion,
				ResMgr().vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {
					if (ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1) {
						SoundClass.getInstance().next_sound.play();
				 	}
					// Slides from its current x to -400 over 0.3 s, past the left edge.
					text.registerEntityModifier(new MoveXModifier(.3f, text.getX(), -400));
					next_arrow.setVisible(true);
					registerTouchArea(next_arrow);
					
					// Each choice shows its roll sprite at frame count plus an offset of 13, 0 or
					// 6 and hides the matching sprite held by Selected_Roti. For example,
					// selectRoti 2 with count 1 gives frame 7. Any other selectRoti value shows no
					// roll sprite.
					if (selecRoti_obj.selectRoti == 0) {
						roti_1_Roll_AnimatedSprite.setVisible(true);
						roti_1_Roll_AnimatedSprite.animate(new long[] { 50 },
								new int[] { seletedRoti_obj.count + 13 });
						seletedRoti_obj.roti_1_AnimatedSprite.setVisible(false);
					}
					if (selecRoti_obj.selectRoti == 1) {
						roti_2_Roll_AnimatedSprite.setVisible(true);
						roti_2_Roll_AnimatedSprite.animate(new long[] { 50 },
								new int[] { seletedRoti_obj.count });
						seletedRoti_obj.roti_2_AnimatedSprite.setVisible(false);
					}

					if (selecRoti_obj.selectRoti == 2) {
						roti_3_Roll_AnimatedSprite.setVisible(true);
						roti_3_Roll_AnimatedSprite.animate(new long[] { 50 },
								new int[] { seletedRoti_obj.count + 6 });
						seletedRoti_obj.roti_3_AnimatedSprite.setVisible(false);
					}

				}

				return true;
			}
		};
		attachChild(text);
		// On entry, this is the only touch area registered on the scene.
		registerTouchArea(text);
		text.animate(new long[] { 10 }, new int[] { 19 });
		text.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.4f, 1f, 0.9f),
						new ScaleModifier(0.40f, 0.9f, 1f))));

	}

	private void Animation() {

		roti_1_Roll_AnimatedSprite = new AnimatedSprite(410.0f, 247.0f, 304,
				185, RollRotiRegion, ResourceManager.getInstance().vbom);
		// Attached to the HUD, so it draws over the scene. All three roll sprites share one spot
		// and start hidden, and the prompt reveals one of them.
		ResourceManager.getInstance().activity.hud.attachChild(roti_1_Roll_AnimatedSprite);
		roti_1_Roll_AnimatedSprite.setVisible(false);
		roll_Roti_ArrayList.add(roti_1_Roll_AnimatedSprite);

		roti_2_Roll_AnimatedSprite = new AnimatedSprite(410.0f, 247.0f, 304,
				185, RollRotiRegion, ResourceManager.getInstance().vbom);
		ResourceManager.getInstance().activity.hud.attachChild(roti_2_Roll_AnimatedSprite);
		roti_2_Roll_AnimatedSprite.setVisible(false);
		roll_Roti_ArrayList.add(roti_2_Roll_AnimatedSprite);

		roti_3_Roll_AnimatedSprite = new AnimatedSprite(410.0f, 247.0f, 304,
				185, RollRotiRegion, ResourceManager.getInstance().vbom);
		ResourceManager.getInstance().activity.hud.attachChild(roti_3_Roll_AnimatedSprite);
		roti_3_Roll_AnimatedSprite.setVisible(false);
		roll_Roti_ArrayList.add(roti_3_Roll_AnimatedSprite);


	}

	// ----------------------------DIALOG----------------------

	public void appearDialog() {
		transImg.setScale(1);
		dialog.clearEntityModifiers();
		// Grows from 0 to 1 while making two full turns over 0.4 s; clearing first stops any
		// unfinished close animation.
		dialog.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(.4f, 0, 1), new RotationModifier(.4f, 0, 720)));
		// Registered before the buttons, so the buttons are tested first and the overlay takes the
		// remaining touches.
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}

	private void dialog() {

		transImg = new AnimatedSprite(0.0f, 0.0f, 800, 480, dialogueRegion,
				ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				// Returns true for every touch, so nothing behind the open dialog reacts.
				if (e.isActionDown()) {
				}
				return true;
			}
		};
		// Attached to the HUD after the roll sprites, so the open overlay covers them too.
		ResMgr().activity.hud.attachChild(transImg);
		transImg.animate(new long[] { 1 }, new int[] { 4 });
		transImg.setScale(0);

		dialog = new AnimatedSprite(100.0f, 60.0f, 549, 378, dialogueRegion,
				ResMgr().vbom);
		// As the overlay's child, the dialog and its buttons scale along with the overlay.
		transImg.attachChild(dialog);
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
		dialog.attachChild(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = new AnimatedSprite(300.0f, 185.0f, 174, 81, dialogueRegion,
				ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {
					// The dialog is a child of the overlay here, so the overlay goes to scale 0
					// only once the dialog has shrunk.
					dialog.registerEntityModifier(new ParallelEntityModifier(
							new ScaleModifier(.4f, 1, 0), new RotationModifier(
									.4f, 720, 0),
							new DelayModifier(0.4f, new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								}
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									transImg.setScale(0);
								}
							})));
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

	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}

	private SceneManager SceneMgr() {
		return SceneManager.getInstance();
	}

}
