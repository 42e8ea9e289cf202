/*
 * Builds a scene where the player picks one of three roti styles, then taps a bouncing arrow to
 * move to the next scene. createSelect_Roti must run first: it loads the texture regions and
 * publishes the instance through the static field before building the background, the roti cards
 * and a hidden yes/no dialog. Tapping a card stores its index in selectRoti, moves the tick onto
 * it and reveals the arrow. appearDialog and the no button open and close the dialog by toggling
 * scale and touch registration.
 */
package com.norrerel.burrito.cuisine.scene;

import com.norrerel.burrito.cuisine.manager.ResourceManager;
import com.norrerel.burrito.cuisine.manager.SceneManager;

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

public class SelectRoti extends Scene
{
	/**
	 * Set only inside createSelect_Roti, so getInstance returns null until a scene has been built.
	 */
	public static SelectRoti activity;
	Sprite bg;
	/*
	 * To display the sprites
	 */
	AnimatedSprite roti_1,roti_2,roti_3,tick,next_arrow,dialog;
	TiledTextureRegion SelectRotiRegion,dialogueRegion;
	AnimatedSprite yesButton,noButton,transImg;
	
	/* Select the roti which one you want to make */
	int selectRoti;
	private TextureRegion bgRegion;
	
	
	
	public void createSelect_Roti()
	{
		 ResourceManager.getInstance().activity.admobInterstial();
		 // Touches are offered to the most recently registered area first, and every handler here
		 // returns true, which ends the search; this is how the full-screen overlay blocks the
		 // cards while the dialog is open.
		 setOnAreaTouchTraversalFrontToBack();
		 // Both regions must be loaded before the three builder calls below, which create every
		 // sprite from them.
		 SelectRotiRegion = ResMgr().getAnimatedRegion("gfx/roti_select/", "roti_style_tp.xml",new int[]{0},5);
		 dialogueRegion =   ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml",new int[]{0},5);
		 activity = this;
		 
		 // Order matters: Background creates next_arrow and otherSprites creates tick, both of
		 // which the card handlers use, and dialog is attached last so it draws above everything
		 // else.
		 Background();
		 otherSprites();
		 dialog();
	}
	public static SelectRoti getInstance()
	{
		return activity;
	}
	
	public void Background()
	{
		bgRegion = ResMgr().getSimpleRegion(800, 480, "gfx/roti_select/bg.png");
		bg = new Sprite(0, 0, 800,480,  bgRegion, ResMgr().vbom);
		attachChild(bg);
		
		
		// Not registered as a touch area here; it only becomes tappable after a card has been
		// chosen.
		next_arrow = new AnimatedSprite(650, 80, 101,112, SelectRotiRegion, ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float x, float y) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					SceneManager.getInstance().creatSelected_RotiScene();
					// Unregistering all four areas and moving the arrow off-screen stops further
					// taps from starting the next scene again.
					unregisterTouchArea(next_arrow);
					unregisterTouchArea(roti_1);
					unregisterTouchArea(roti_2);
					unregisterTouchArea(roti_3);
					next_arrow.setPosition(1000,1000);
					
					// Sound plays unless the soundInfo preference equals 1; an unset preference
					// reads as 0, so sound is on by default.
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1)
					{
						SoundClass.getInstance().next_sound.seekTo(0);
						SoundClass.getInstance().next_sound.play();
					}
				
				}
				return true;
			}
		};
		attachChild(next_arrow);
		next_arrow.animate(new long[]{10},new int[]{0});
		next_arrow.setVisible(false);
		
		// Repeats forever: x moves 650 to 675 in 0.2 s, then back to 650 in 0.4 s, a 0.6 s cycle.
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.2f, 650, 675),new MoveXModifier(0.4f, 675, 650))));
		
		
		
	
	}
	
	
	private void otherSprites()
	{
		roti_1 = new AnimatedSprite(70,300, 232,140, SelectRotiRegion, ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float x, float y) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					// The cards set 0, 1 and 2 in order; the tick is placed about 30 to 50 px
					// right of and 30 px below the card's top-left corner.
					selectRoti = 0;
					tick.setPosition(110,330);
					next_arrow.setVisible(true);
					registerTouchArea(next_arrow);
				 
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1)
					{
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();
					}
				
				}
				return true;
			}
		};
		attachChild(roti_1);
		registerTouchArea(roti_1);
		roti_1.animate(new long[]{10},new int[]{1});
		
		roti_2 = new AnimatedSprite(300,300, 232,140, SelectRotiRegion, ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float x, float y) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectRoti = 1;
					tick.setPosition(350,330);
					next_arrow.setVisible(true);
					registerTouchArea(next_arrow);
					
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1)
					{
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();
					}
				
				
				}
				return true;
			}
		};
		attachChild(roti_2);
		registerTouchArea(roti_2);
		roti_2.animate(new long[]{10},new int[]{2});
		
		roti_3 = new AnimatedSprite(540,300, 232,140, SelectRotiRegion, ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float x, float y) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					selectRoti = 2;
					tick.setPosition(570,330);
					next_arrow.setVisible(true);
					registerTouchArea(next_arrow);
					
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1)
					{
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();
					}
				
				}
				return true;
			}
		};
		attachChild(roti_3);
		registerTouchArea(roti_3);
		roti_3.animate(new long[]{10},new int[]{3});
		
		// Starts at -90,-90, off-screen, until a card is tapped. It is created after the card
		// handlers are defined, but before any touch can reach them.
		tick = new AnimatedSprite(-90,-90, 92,90, SelectRotiRegion, ResourceManager.getInstance().vbom);
		attachChild(tick);
		tick.animate(new long[]{10},new int[]{4});
		
	}
	/*
	 * To appear dialog box.
	 */
	public void appearDialog()
	{
		// Clearing modifiers first stops an unfinished close animation from fighting the open
		// animation, which grows the dialog from scale 0 to 1 while spinning it two full turns in
		// 0.4 s.
		transImg.setScale(1.0f);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0.0f, 1.0f),new RotationModifier(0.4f, 0, 720)));
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}
	
	/*
	 * To design the dialog box
	 */
	private void dialog()
	{
		// Covers the whole 800x480 screen and does nothing with the touch, so it only absorbs
		// taps.
		transImg = new AnimatedSprite(0, 0, 800, 480, dialogueRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float x, float y) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					
				}
				return true;
			}
		};
		attachChild(transImg);
		transImg.animate(new long[]{1},new int[]{4});
		// Scale 0 hides both the overlay and the dialog until appearDialog runs.
		transImg.setScale(0.0f);
		
		
		dialog = new AnimatedSprite(100, 60, 549, 378, dialogueRegion, ResMgr().vbom);
		attachChild(dialog);
		dialog.animate(new long[]{1},new int[]{2});
		dialog.setScale(0.0f);
		
		yesButton = new AnimatedSprite(80, 185, 174, 81, dialogueRegion, ResMgr().vbom)
				{
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float x, float y) 
					{
						if(pSceneTouchEvent.isActionDown())
						{
							// Ends the whole process, not just this scene.
							System.exit(0);
							
						}
						return true;
					}
				};
				// The buttons are children of dialog, so their positions are relative to it and
				// they scale and rotate with it.
				dialog.attachChild(yesButton);
				yesButton.animate(new long[]{1},new int[]{3});
				
				noButton = new AnimatedSprite(300, 185, 174, 81, dialogueRegion, ResMgr().vbom)
				{
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float x, float y) 
					{
						if(pSceneTouchEvent.isActionDown())
						{
							// Reverses the open animation: scale 1 to 0 and rotation 720 back to 0
							// over 0.4 s, while the overlay disappears at once.
							dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 1.0f, 0.0f),new RotationModifier(0.4f, 720, 0)));
							transImg.setScale(0.0f);
							// appearDialog registers these again on the next open.
							unregisterTouchArea(transImg);
							unregisterTouchArea(noButton);
							unregisterTouchArea(yesButton);
							
						}
						return true;
					}
				};
				dialog.attachChild(noButton);
				noButton.animate(new long[]{1},new int[]{0});

	}
	
	
	private ResourceManager ResMgr()
	{
		return ResourceManager.getInstance();
	}
	
	private SceneManager SceneMgr()
	{
		return SceneManager.getInstance();
	}

}
