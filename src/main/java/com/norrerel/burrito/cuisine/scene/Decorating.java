/*
 * Builds an interactive decorating screen on an AndEngine scene and on the activity's HUD. A left
 * column of four category buttons each slides one of four option panels in to x=150 and pushes the
 * other three out to x=-200. Each option icon sets the frame of a shared animated sprite
 * (background, sauce in a bowl, drink or plate) and then slides its panel away. createDecorating
 * must run first; pressing the next arrow parks the arrow and every panel off screen and builds
 * share, save, store and eat buttons, the last of which snapshots the screen, hides the food and
 * hands over to the activity's eating view.
 */
package com.norrerel.burrito.cuisine.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import com.norrerel.burrito.cuisine.manager.ResourceManager;
import com.norrerel.burrito.cuisine.manager.SceneManager;
import com.norrerel.burrito.cuisine.tp_file.decorating_tp;

import java.io.File;
import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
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
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

/**
 * Every sprite is kept in a field so that touch handlers built in one method can reach sprites
 * built in another, such as an icon in sauce_icon showing the bowl made in Background.
 */
public class Decorating extends Scene
{
	/**
	 * item_Holder_btns is the fixed button column; the other four are option panels whose current
	 * x is read each time a MoveXModifier slides them.
	 */
	Sprite item_Holder_bg,item_Holder_btns,item_Holder_sauce,item_holder_drink,item_Holder_plate;
	Sprite sauce_btn,extra_btn,plate_btn,bg_btn;
	Sprite bg_1_icon,bg_2_icon,bg_3_icon,bg_4_icon,bg_5_icon;
	Sprite sauce_1_icon,sauce_2_icon,sauce_3_icon,sauce_4_icon,sauce_5_icon;
	Sprite drink_1_icon,drink_2_icon,drink_3_icon,drink_4_icon;
	Sprite plate_1_icon,plate_2_icon,plate_3_icon,plate_4_icon,plate_5_icon;
	
	/**
	 * All three share DecoratedItemRegion, so the frame index alone picks the item: drinks use
	 * frames 5–8, plates 9–13 and sauces 14–18.
	 */
	AnimatedSprite sauce_AnimatedSprite,plateAnimatedSprite,drink_AnimatedSprite;
	
	/**
	 * Uses frames 0–4 of DecoratedItemRegion, one per background icon; frame 0 is shown at start.
	 */
	AnimatedSprite bgAnim;
	Sprite eat_btn,mail_btn,save_btn,more_btn;
	Sprite mail_btn2,save_btn2,more_btn_2;
	
	/**
	 * Built hidden at scale 0 by dialog(); their touch areas are registered only by appearDialog.
	 */
	AnimatedSprite transImg,dialog,noButton,yesButton;
	/**
	 * Both must be loaded before Background, Animation and dialog run, since those methods build
	 * their sprites from these regions.
	 */
	TiledTextureRegion DecoratedItemRegion,dialogueRegion;
	
	/**
	 * Shared instances taken in createDecorating; the plate icons hide seletedRoti_obj.plate, and
	 * the eat snapshot hides the sprites in the lists of the other two.
	 */
	Selected_Roti seletedRoti_obj;
	Roll_Roti roll_Roti_obj;
	Attach_Item_On_Roti attach_item_obj;
	
	Sprite next_arrow;
	/**
	 * Holds all five panels in the order they are built, so that the next arrow can move each of
	 * them off screen in one loop.
	 */
	ArrayList<Sprite> itemHolder_ArrayList = new ArrayList<Sprite>();
	
	/**
	 * eatCount is set to 1 when the eat button is pressed.
	 */
	int count,eatCount;
	/**
	 * Sprites hidden once the eat snapshot is written; Animation adds only the sauce sprite here.
	 */
	ArrayList<Sprite> EatingElement_ArrayList = new ArrayList<Sprite>();
	/**
	 * Lives on the HUD at (480,370) and is the parent of the sauce sprite, so the sauce is drawn
	 * only while the bowl is visible.
	 */
	Sprite bowl;

	/**
	 * The call order matters: Background creates bowl before Animation attaches the sauce sprite
	 * to it, and dialog runs last so its overlay is added to the HUD after every panel and draws
	 * above them.
	 */
	public void createDecorating()
	{
		// Areas are tested from the last registered to the first, and every handler here returns
		// true, so one touch is taken by the front-most area under it.
		this.setOnAreaTouchTraversalFrontToBack();
		// Asks the activity to show its interstitial ad while the scene is being built.
		ResourceManager.getInstance().activity.admobInterstial();
		// Loads 19 frames, indexes 0–18, which covers the highest frame any icon uses (sauce 5 at
		// 18).
		DecoratedItemRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/Decorating/", "DecoratedItems_tps.xml", new int[]{0}, 19);
		// Loads 5 frames, of which the dialog code uses 0 (no), 1 (panel), 3 (yes) and 4
		// (overlay).
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[]{0}, 5);
		
		// Taken before any handler can fire, because the plate icons and the eat capture read
		// these objects.
		seletedRoti_obj = Selected_Roti.getInstance();
		roll_Roti_obj = Roll_Roti.getInstance();
		attach_item_obj = Attach_Item_On_Roti.getInstance();
		Background();
		next_button();
		Animation();

		bg_icon();
		sauce_icon();
		plate_icon();
		drink_icon();
		// Main_btn runs after the four panel methods, so the button column is attached to the HUD
		// later and draws above the panels where they overlap, from x=150 to x=163 (that is,
		// -10+173).
		Main_btn();
		dialog();
	}
	public void Background()
	{
		// Fills the whole 800x480 scene; animating one frame with one duration keeps the sprite
		// fixed on that frame.
		bgAnim = new AnimatedSprite(0, 0, 800, 480, DecoratedItemRegion, ResMgr().vbom);
		attachChild(bgAnim);
		bgAnim.animate(new long[]{10}, new int[]{0});
		
		// Created hidden; the first sauce icon pressed makes it visible.
		bowl = new Sprite(480, 370, ResourceManager.getInstance().decoratingRegion[decorating_tp.SAUCE_BOWL_ID], ResourceManager.getInstance().vbom);
		ResourceManager.getInstance().activity.hud.attachChild(bowl);
		bowl.setVisible(false);
	}
	private void next_button() 
	{
		// The arrow sits at (650,80) and is not touchable until the DelayModifier below registers
		// it six seconds later.
		next_arrow = new Sprite(650, 80, ResourceManager.getInstance().decoratingRegion[decorating_tp.NEXT_ID], ResourceManager.getInstance().vbom)
				{
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
					{
						if (pSceneTouchEvent.isActionDown())
						{
							// Moving the arrow beyond the 800x480 scene means it cannot be tapped
							// again, which stops eating_sprites from building a second set of
							// buttons; its touch area stays registered.
							next_arrow.setPosition(1000, 1000);
							
							for (int i = 0; i < itemHolder_ArrayList.size(); i++) 
							{
								// Panels are parked rather than detached, so their icons also end
								// up out of reach.
								itemHolder_ArrayList.get(i).setPosition(1000,1000);
							}
							// Sound plays unless the "soundInfo" preference equals 1; a missing
							// key reads as 0, so sound is on by default.
							if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1)
							{
								SoundClass.getInstance().next_sound.play();
							}
							eating_sprites();
						
						}
						return true;
					}
		};
		this.attachChild(next_arrow);
		// the arrow only becomes touchable after a short delay
		this.registerEntityModifier(new DelayModifier(6, new IEntityModifier.IEntityModifierListener() 
		{
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) 
			{
			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
			{				
				// Runs on the scene's update thread when the six-second DelayModifier finishes;
				// before that, touches fall through to the areas behind the arrow.
				registerTouchArea(next_arrow);
			}
		}));
		// A looping nudge: 0.2 s out from 650 to 675, then 0.4 s back, so the arrow shifts 25 px
		// every 0.6 s.
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(0.2f, 650, 675),new MoveXModifier(0.4f, 675, 650))));
	}

	private void Main_btn()
	{
		// The column starts at x=-10, is 173 px wide and fills the 480 px height; the four buttons
		// are its children, so their x values are relative to it.
		item_Holder_btns = new Sprite(-10, 0, 173, 480, ResourceManager.getInstance().decoratingRegion[decorating_tp.ITEM_CONTAINER_1_ID], ResourceManager.getInstance().vbom);
		ResMgr().activity.hud.attachChild(item_Holder_btns);
		itemHolder_ArrayList.add(item_Holder_btns);
		{
			// Starts at x=-130, hidden left of the column, and bounces in to x=30 once its delay
			// ends.
			sauce_btn = new Sprite(-130, 40, ResourceManager.getInstance().decoratingRegion[decorating_tp.SAUCE_BTN_ID], ResourceManager.getInstance().vbom)
			{
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					if (pSceneTouchEvent.isActionDown())
					{
						// Traversal is set again on every press, so touch order stays front to
						// back after other code changes it.
						Decorating.this.setOnAreaTouchTraversalFrontToBack();

						// Each slide starts from the panel's current x, so pressing while a panel
						// is still moving continues from where it is instead of jumping.
						item_Holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_sauce.getX(), 150));
						item_holder_drink.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drink.getX(), -200));
						item_Holder_plate.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_plate.getX(), -200));
						item_Holder_bg.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_bg.getX(), -200));
						
						if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1)
						{
							// Rewinding first lets rapid taps restart the click instead of
							// overlapping or being skipped.
							SoundClass.getInstance().click_sound.seekTo(0);
							SoundClass.getInstance().click_sound.play();
						}
					}
					return true;
				}
			};
			item_Holder_btns.attachChild(sauce_btn);
			this.registerTouchArea(sauce_btn);
			
			// Delays of 1, 1.3, 1.6 and 1.9 s stagger the four buttons, and each then takes 1 s to
			// bounce in, so the last one lands about 2.9 s after creation.
			sauce_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1), new MoveXModifier(1, -130, 30, EaseBounceOut.getInstance())));
			// Registered alongside the slide, so the 0.6 s pulse between scale 1.0 and 0.9 runs
			// while the button moves in and then keeps looping.
			sauce_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(.3f, 1.0f, 0.9f), new ScaleModifier(.3f, 0.9f, 1.0f))));

			// This button slides in the drink panel and sends the sauce, plate and background
			// panels out; the buttons are placed 105 px apart vertically.
			extra_btn = new Sprite(-130, 145, ResourceManager.getInstance().decoratingRegion[decorating_tp.EXTRA_BTN_ID], ResourceManager.getInstance().vbom)
			{
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					if (pSceneTouchEvent.isActionDown())
					{
						Decorating.this.setOnAreaTouchTraversalFrontToBack();
						
						item_holder_drink.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drink.getX(), 150));
						item_Holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_sauce.getX(), -200));
						item_Holder_plate.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_plate.getX(), -200));
						item_Holder_bg.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_bg.getX(), -200));
						
						if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1)
						{
							SoundClass.getInstance().click_sound.seekTo(0);
							SoundClass.getInstance().click_sound.play();
						}
					}
					return true;
				}
			};
			item_Holder_btns.attachChild(extra_btn);
			this.registerTouchArea(extra_btn);
			
			// Lands 0.3 s after the sauce button.
			extra_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.3f), new MoveXModifier(1, -130, 30, EaseBounceOut.getInstance())));
			extra_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(.3f, 1.0f, 0.9f), new ScaleModifier(.3f, 0.9f, 1.0f))));

			// Slides in the plate panel and sends the other three panels out.
			plate_btn = new Sprite(-130, 250, ResourceManager.getInstance().decoratingRegion[decorating_tp.PLATE_BTN_ID], ResourceManager.getInstance().vbom)
			{
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					if (pSceneTouchEvent.isActionDown())
					{
						Decorating.this.setOnAreaTouchTraversalFrontToBack();
						
						item_Holder_plate.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_plate.getX(), 150));
						item_holder_drink.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drink.getX(), -200));
						item_Holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_sauce.getX(), -200));
						item_Holder_bg.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_bg.getX(), -200));
						
						if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1)
						{
							SoundClass.getInstance().click_sound.seekTo(0);
							SoundClass.getInstance().click_sound.play();
						}
					}
					return true;
				}
			};
			item_Holder_btns.attachChild(plate_btn);
			this.registerTouchArea(plate_btn);
			
			plate_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.6f), new MoveXModifier(1, -130, 30, EaseBounceOut.getInstance())));
			plate_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(.3f, 1.0f, 0.9f), new ScaleModifier(.3f, 0.9f, 1.0f))));

			// Slides in the background panel and sends the other three panels out.
			bg_btn = new Sprite(-130, 355, ResourceManager.getInstance().decoratingRegion[decorating_tp.BG_BTN_ID], ResourceManager.getInstance().vbom)
			{
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					if (pSceneTouchEvent.isActionDown())
					{
						Decorating.this.setOnAreaTouchTraversalFrontToBack();
						
						item_Holder_bg.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_bg.getX(), 150));
						item_holder_drink.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drink.getX(), -200));
						item_Holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_sauce.getX(), -200));
						item_Holder_plate.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_plate.getX(), -200));
						
						if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1)
						{
							SoundClass.getInstance().click_sound.seekTo(0);
							SoundClass.getInstance().click_sound.play();
						}
					}
					return true;
				}
			};
			item_Holder_btns.attachChild(bg_btn);
			this.registerTouchArea(bg_btn);
			

			bg_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.9f), new MoveXModifier(1, -130, 30,EaseBounceOut.getInstance())));
			bg_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(.3f, 1.0f, 0.9f),new ScaleModifier(.3f, 0.9f, 1.0f))));
			
		}
	}
	/**
	 * All four panels share backdrop ITEM_CONTAINER_2_ID and start at x=-200. Choosing an icon
	 * applies its frame and slides the panel back out.
	 */
	private void sauce_icon() 
	{
		// The sauce panel shares its 173x480 size with the button column and is added to
		// itemHolder_ArrayList so the next arrow can park it.
		item_Holder_sauce = new Sprite(-200, 0, 173, 480, ResourceManager.getInstance().decoratingRegion[decorating_tp.ITEM_CONTAINER_2_ID], ResourceManager.getInstance().vbom);
		ResMgr().activity.hud.attachChild(item_Holder_sauce);
		itemHolder_ArrayList.add(item_Holder_sauce);

		// The five sauce icons set frames 14 through 18 in turn; as they all drive one sprite, a
		// new choice replaces the one before.
		sauce_1_icon = new Sprite(40, 30, ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_SAUCE1_ID], ResourceManager.getInstance().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
				{
					// Made visible before the frame is set so the first choice appears at once;
					// nothing hides it again until the eat snapshot.
					sauce_AnimatedSprite.setVisible(true);
					sauce_AnimatedSprite.animate(new long[]{50}, new int[]{14});			
					item_Holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_sauce.getX(), -200));
					// Needed because the sauce sprite is a child of the bowl and is drawn only
					// while the bowl is visible.
					bowl.setVisible(true);
				}
				return true;
			}
		};
		item_Holder_sauce.attachChild(sauce_1_icon);
		this.registerTouchArea(sauce_1_icon);
		
		sauce_2_icon = new Sprite(40, 115, ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_SAUCE2_ID], ResourceManager.getInstance().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
				{
					sauce_AnimatedSprite.setVisible(true);
					sauce_AnimatedSprite.animate(new long[]{50}, new int[]{15});			
					item_Holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_sauce.getX(), -200));
					bowl.setVisible(true);
				}
				return true;
			}
		};
		item_Holder_sauce.attachChild(sauce_2_icon);
		this.registerTouchArea(sauce_2_icon);

		sauce_3_icon = new Sprite(40,190, ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_SAUCE3_ID], ResourceManager.getInstance().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
				{
					sauce_AnimatedSprite.setVisible(true);
					sauce_AnimatedSprite.animate(new long[]{50}, new int[]{16});			
					item_Holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_sauce.getX(), -200));
					bowl.setVisible(true);
				}
				return true;
			}
		};
		item_Holder_sauce.attachChild(sauce_3_icon);
		this.registerTouchArea(sauce_3_icon);
		
		sauce_4_icon = new Sprite(40, 270, ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_SAUCE4_ID],	ResourceManager.getInstance().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
				{
					sauce_AnimatedSprite.setVisible(true);
					sauce_AnimatedSprite.animate(new long[]{50}, new int[]{17});			
					item_Holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_sauce.getX(), -200));
					bowl.setVisible(true);
				}
				return true;
			}
		};
		item_Holder_sauce.attachChild(sauce_4_icon);
		this.registerTouchArea(sauce_4_icon);

		sauce_5_icon = new Sprite(40, 350, ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_SAUCE5_ID], ResourceManager.getInstance().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
				{
					sauce_AnimatedSprite.setVisible(true);
					sauce_AnimatedSprite.animate(new long[]{50}, new int[]{18});			
					item_Holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_sauce.getX(), -200));
					bowl.setVisible(true);
				}
				return true;
			}
		};
		item_Holder_sauce.attachChild(sauce_5_icon);
		this.registerTouchArea(sauce_5_icon);
	}
	//=====================================================================================DrinkCan icon
	private void drink_icon()
	{
		// The drink panel is opened by extra_btn; its icons set drink frames 5–8.
		item_holder_drink = new Sprite(-200, 0, 173, 480, ResourceManager.getInstance().decoratingRegion[decorating_tp.ITEM_CONTAINER_2_ID], ResourceManager.getInstance().vbom);
		ResMgr().activity.hud.attachChild(item_holder_drink);
		itemHolder_ArrayList.add(item_holder_drink);
		{
			drink_1_icon = new Sprite(35, 40, ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_DRINK_1_ID],ResourceManager.getInstance().vbom) {
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					if (pSceneTouchEvent.isActionDown())
					{
						// The drink sprite is a registered touch area from Animation, so once
						// shown it can be dragged.
						drink_AnimatedSprite.setVisible(true);
						drink_AnimatedSprite.animate(new long[]{50}, new int[]{5});
						item_holder_drink.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drink.getX(), -200));
					}
					return true;
				}
			};
			item_holder_drink.attachChild(drink_1_icon);
			this.registerTouchArea(drink_1_icon);

			drink_2_icon = new Sprite(35, 145, ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_DRINK_2_ID],ResourceManager.getInstance().vbom) {
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					if (pSceneTouchEvent.isActionDown())
					{
						drink_AnimatedSprite.setVisible(true);
						drink_AnimatedSprite.animate(new long[]{50}, new int[]{6});
						item_holder_drink.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drink.getX(), -200));
					}
					return true;
				}
			};
			item_holder_drink.attachChild(drink_2_icon);
			this.registerTouchArea(drink_2_icon);

			drink_3_icon = new Sprite(35, 250, ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_DRINK_3_ID], ResourceManager.getInstance().vbom) {
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
				{
					if (pSceneTouchEvent.isActionDown())
					{
						drink_AnimatedSprite.setVisible(true);
						drink_AnimatedSprite.animate(new long[]{50}, new int[]{7});
						item_holder_drink.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drink.getX(), -200));
					}
					return true;
				}
			};
			item_holder_drink.attachChild(drink_3_icon);
			this.registerTouchArea(drink_3_icon);

			drink_4_icon = new Sprite(35, 350,  ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_DRINK_4_ID], ResourceManager.getInstance().vbom) {
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
				{
					if (pSceneTouchEvent.isActionDown())
					{
						drink_AnimatedSprite.setVisible(true);
						drink_AnimatedSprite.animate(new long[]{50}, new int[]{8});
						item_holder_drink.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drink.getX(), -200));
					}
					return true;
				}
			};
			item_holder_drink.attachChild(drink_4_icon);
			this.registerTouchArea(drink_4_icon);
		}
	}

	private void plate_icon()
	{
		// Plate icons set frames 9–13 on plateAnimatedSprite.
		item_Holder_plate = new Sprite(-200, 0, 173, 480, ResourceManager.getInstance().decoratingRegion[decorating_tp.ITEM_CONTAINER_2_ID], ResourceManager.getInstance().vbom);
		ResMgr().activity.hud.attachChild(item_Holder_plate);
		itemHolder_ArrayList.add(item_Holder_plate);
		
		plate_1_icon = new Sprite(37, 40, ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_PLATES1_ID],ResourceManager.getInstance().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pSceneTouchEvent.isActionDown())
				{
					plateAnimatedSprite.setVisible(true);
					plateAnimatedSprite.animate(new long[]{50}, new int[]{9});
					item_Holder_plate.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_plate.getX(), -200));
					// Hides the plate held by the shared Selected_Roti so only the chosen plate is
					// drawn; nothing in this class shows it again.
					seletedRoti_obj.plate.setVisible(false);
				}
				return true;
			}
		};
		item_Holder_plate.attachChild(plate_1_icon);
		this.registerTouchArea(plate_1_icon);
		
		plate_2_icon = new Sprite(37, 125, ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_PLATES2_ID],ResourceManager.getInstance().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pSceneTouchEvent.isActionDown())
				{
					plateAnimatedSprite.setVisible(true);
					plateAnimatedSprite.animate(new long[]{50}, new int[]{10});
					item_Holder_plate.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_plate.getX(), -200));
					seletedRoti_obj.plate.setVisible(false);
				}
				return true;
			}
		};
		item_Holder_plate.attachChild(plate_2_icon);
		this.registerTouchArea(plate_2_icon);
		
		plate_3_icon = new Sprite(37,200, ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_PLATES3_ID], ResourceManager.getInstance().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
				{
					plateAnimatedSprite.setVisible(true);
					plateAnimatedSprite.animate(new long[]{50}, new int[]{11});
					item_Holder_plate.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_plate.getX(), -200));
					seletedRoti_obj.plate.setVisible(false);
				}
				return true;
			}
		};
		item_Holder_plate.attachChild(plate_3_icon);
		this.registerTouchArea(plate_3_icon);
		
		plate_4_icon = new Sprite(37, 280,  ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_PLATES4_ID], ResourceManager.getInstance().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
				{
					plateAnimatedSprite.setVisible(true);
					plateAnimatedSprite.animate(new long[]{50}, new int[]{12});
					item_Holder_plate.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_plate.getX(), -200));
					seletedRoti_obj.plate.setVisible(false);
				}
				return true;
			}
		};
		item_Holder_plate.attachChild(plate_4_icon);
		this.registerTouchArea(plate_4_icon);
		
		plate_5_icon = new Sprite(37, 360,  ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_PLATES5_ID], ResourceManager.getInstance().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
				{
					plateAnimatedSprite.setVisible(true);
					plateAnimatedSprite.animate(new long[]{50}, new int[]{13});
					item_Holder_plate.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_plate.getX(), -200));
					seletedRoti_obj.plate.setVisible(false);
				}
				return true;
			}
		};
		item_Holder_plate.attachChild(plate_5_icon);
		this.registerTouchArea(plate_5_icon);
	}
	
	private void bg_icon()
	{
		// Background icons map to bgAnim frames 0–4, so bg_1_icon returns to the frame shown at
		// start.
		item_Holder_bg = new Sprite(-200, 0, 173, 480, ResourceManager.getInstance().decoratingRegion[decorating_tp.ITEM_CONTAINER_2_ID], ResourceManager.getInstance().vbom);
		ResMgr().activity.hud.attachChild(item_Holder_bg);
		itemHolder_ArrayList.add(item_Holder_bg);

		bg_1_icon = new Sprite(40, 30,ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_BACKGROUNDS1_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					bgAnim.animate(new long[]{10}, new int[]{0});
					item_Holder_bg.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_bg.getX(), -200));
				}
				return true;
			}
		};
		item_Holder_bg.attachChild(bg_1_icon);
		this.registerTouchArea(bg_1_icon);
		
		bg_2_icon = new Sprite(40, 110, ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_BACKGROUNDS2_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					bgAnim.animate(new long[]{10}, new int[]{1});
					item_Holder_bg.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_bg.getX(), -200));
				}
				return true;
			}
		};
		item_Holder_bg.attachChild(bg_2_icon);
		this.registerTouchArea(bg_2_icon);
		
		bg_3_icon = new Sprite(40, 190, ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_BACKGROUNDS3_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					bgAnim.animate(new long[]{10}, new int[]{2});
					item_Holder_bg.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_bg.getX(), -200));
				}
				return true;
			}
		};
		item_Holder_bg.attachChild(bg_3_icon);
		this.registerTouchArea(bg_3_icon);
		
		bg_4_icon = new Sprite(40, 270, ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_BACKGROUNDS4_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					bgAnim.animate(new long[]{10}, new int[]{3});
					item_Holder_bg.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_bg.getX(), -200));
				}
				return true;
			}
		};
		item_Holder_bg.attachChild(bg_4_icon);
		this.registerTouchArea(bg_4_icon);
		
		bg_5_icon = new Sprite(40, 350, ResourceManager.getInstance().decoratingRegion[decorating_tp.ICON_BACKGROUNDS5_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					bgAnim.animate(new long[]{10}, new int[]{4});
					item_Holder_bg.registerEntityModifier(new MoveXModifier(0.5f, item_Holder_bg.getX(), -200));
				}
				return true;
			}
		};
		item_Holder_bg.attachChild(bg_5_icon);
		this.registerTouchArea(bg_5_icon);
	}
	
	private void eating_sprites()
	{
		// Each of the four result buttons starts at x=-100 and bounces to x=19 over one second, on
		// rows 75, 170, 260 and 350. Each has a pressed twin at x=19 that is visible only between
		// touch down and touch up.
		mail_btn=new Sprite(-100,75,120, 86, ResourceManager.getInstance().decoratingRegion[decorating_tp.MAIL_BTN_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					mail_btn2.setVisible(true);
					
					// The action runs 0.2 s after the press from an update-thread timer, and the
					// handler unregisters itself first so it fires only once.
					registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback()
					{
						@Override
						public void onTimePassed(TimerHandler pTimerHandler)
						{
							unregisterUpdateHandler(pTimerHandler);
							// Writes the decoration on screen now, so the share never sends a
							// missing file or one saved earlier. IMG is the file capture_image
							// writes, so the two paths must stay in step.
							capture_image();
							File IMG = new File(Environment.getExternalStorageDirectory() + "/DemoStudio/DemoStudio.png");

							// Builds a send intent that carries the PNG as a file Uri stream and
							// lets the user choose the receiving app.
							Intent sendIntent = new Intent();
							sendIntent.setAction(Intent.ACTION_SEND);
							sendIntent.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(IMG));
							sendIntent.setType("image/png");

							ResourceManager.getInstance().activity.startActivity(Intent.createChooser(sendIntent, "Picture Share"));
						}
						
					}));
				}
				if(pSceneTouchEvent.isActionUp())
				{
					mail_btn2.setVisible(false);
				}
				return true;
			}
		};
		this.attachChild(mail_btn);
		
		// The loop pulse below is registered alongside this slide, as with the left column
		// buttons.
		mail_btn.registerEntityModifier(new MoveXModifier(1, -100, 19,EaseBounceOut.getInstance()));
		this.registerTouchArea(mail_btn);

		mail_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(.3f, 1.0f, 0.9f), new ScaleModifier(.3f, 0.9f, 1.0f))));
		
		mail_btn2=new Sprite(19,75,120, 86, ResourceManager.getInstance().decoratingRegion[decorating_tp.MAIL_BTN2_ID], ResourceManager.getInstance().vbom);
		this.attachChild(mail_btn2);
		mail_btn2.setVisible(false);

		save_btn=new Sprite(-100,170,120, 86, ResourceManager.getInstance().decoratingRegion[decorating_tp.SAVE_BTN_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					save_btn2.setVisible(true);
					registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback()
					{
						@Override
						public void onTimePassed(TimerHandler pTimerHandler)
						{
							unregisterUpdateHandler(pTimerHandler);
							capture_image();
						}
					}));
					// The save and more buttons both play the camera sound, rewound to the start
					// on each press.
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1)
					{
						SoundClass.getInstance().camera_sound.seekTo(0);
						SoundClass.getInstance().camera_sound.play();
					}
				}
				if(pSceneTouchEvent.isActionUp())
				{
					save_btn2.setVisible(false);
				}
				return true;
			}
		};
		this.attachChild(save_btn);
		this.registerTouchArea(save_btn);
		save_btn.registerEntityModifier(new MoveXModifier(1, -100, 19,EaseBounceOut.getInstance()));
		
		save_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(.3f, 1.0f, 0.9f), new ScaleModifier(.3f, 0.9f, 1.0f))));
		
		save_btn2=new Sprite(19,170,120, 86, ResourceManager.getInstance().decoratingRegion[decorating_tp.SAVE_BTN2_ID], ResourceManager.getInstance().vbom);
		this.attachChild(save_btn2);
		save_btn2.setVisible(false);

		more_btn=new Sprite(-100,260,120, 86, ResourceManager.getInstance().decoratingRegion[decorating_tp.MORE_BTN_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					more_btn_2.setVisible(true);
					registerUpdateHandler(new TimerHandler(0.2f, new ITimerCallback()
					{
						@Override
						public void onTimePassed(TimerHandler pTimerHandler)
						{
							// Unregistered first so the store page opens only once per press.
							unregisterUpdateHandler(pTimerHandler);        
							// fall back to the web store when no market app is installed
							try
							{
								ResMgr().activity.startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse("market://developer?id=Demo+Studio")));
							} catch (ActivityNotFoundException e) {
								ResMgr().activity.startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse("https://play.google.com/store/apps/developer?id=Demo+Studio")));
							}
						}
						
					}));
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo",0)!=1)
					{
						SoundClass.getInstance().camera_sound.seekTo(0);
						SoundClass.getInstance().camera_sound.play();
					}
				}
				if(pSceneTouchEvent.isActionUp())
				{
					more_btn_2.setVisible(false);
				}
				return true;
			}
		};
		this.attachChild(more_btn);
		this.registerTouchArea(more_btn);
		more_btn.registerEntityModifier(new MoveXModifier(1, -100, 19,EaseBounceOut.getInstance()));
		
		more_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(.3f, 1.0f, 0.9f), new ScaleModifier(.3f, 0.9f, 1.0f))));
		
		more_btn_2=new Sprite(19,260,120, 86, ResourceManager.getInstance().decoratingRegion[decorating_tp.MORE_BTN2_ID], ResourceManager.getInstance().vbom);
		this.attachChild(more_btn_2);
		more_btn_2.setVisible(false);

		eat_btn=new Sprite(-100,350,120, 86, ResourceManager.getInstance().decoratingRegion[decorating_tp.EAT_BTN_ID], ResourceManager.getInstance().vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.isActionDown())
				{
					eatCount = 1;
					capture_image_Eating();
					// The snapshot is taken on a later draw, by which time these seven sprites are
					// already parked at (1000,1000) and left out of the image.
					save_btn.setPosition(1000, 1000);
					save_btn2.setPosition(1000, 1000);
					eat_btn.setPosition(1000, 1000);
					mail_btn.setPosition(1000, 1000);
					mail_btn2.setPosition(1000, 1000);
					more_btn.setPosition(1000, 1000);
					more_btn_2.setPosition(1000, 1000);
				}
				return true;
			}
		};
		this.attachChild(eat_btn);
		this.registerTouchArea(eat_btn);
		eat_btn.registerEntityModifier(new MoveXModifier(1, -100, 19,EaseBounceOut.getInstance()));
		
		eat_btn.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new ScaleModifier(.3f, 1.0f, 0.9f), new ScaleModifier(.3f, 0.9f, 1.0f))));
		
	}
	//================================================Capture
	public void capture_image()
	{
		// Uses the display's real pixel size, not the 800x480 scene size, so the capture covers
		// the whole screen. The file is overwritten on each save, and each call attaches a new
		// ScreenCapture to the HUD.
		DisplayMetrics dm = new DisplayMetrics();
		ResourceManager.getInstance().activity.getWindowManager().getDefaultDisplay().getMetrics(dm); 
		int screenHeight = dm.heightPixels;
		int screenWidth = dm.widthPixels;
		Debug.e("screenHeight"+screenHeight);
		Debug.e("screenWidth"+screenWidth);
		final ScreenCapture snapShot = new ScreenCapture();
		File demoStudioFolder = new File(Environment.getExternalStorageDirectory() + "/" + "DemoStudio");

		if (!demoStudioFolder.exists())
		{
			// mkdir makes only the last folder, so this relies on the external storage root
			// already existing.
			demoStudioFolder.mkdir();
		}
		// A ScreenCapture grabs the frame while it is being drawn, so it must be attached to a
		// drawn entity before capture is called.
		ResourceManager.getInstance().activity.hud.attachChild(snapShot);
		snapShot.capture(0, 0, screenWidth, screenHeight, demoStudioFolder.getAbsolutePath()+"/DemoStudio.png",
			new ScreenCapture.IScreenCaptureCallback()
			{
				@Override
				public void onScreenCaptured(final String filePath)
				{
					// The callback may run off the UI thread, so the toast goes through
					// toastOnUIThread.
					ResourceManager.getInstance().activity.toastOnUIThread("Image Save in SD Card in DemoStudio Directory");
				}
				@Override
				public void onScreenCaptureFailed(String pFilePath, Exception pException) 
				{
					ResourceManager.getInstance().activity.toastOnUIThread("Image not capture");
				}
			});
	}

	private void capture_image_Eating() 
	{
		// Works like capture_image but writes to a separate folder and file, and on success hides
		// the decorated food and opens the eating view instead of only showing a toast.
		DisplayMetrics dm = new DisplayMetrics();
		ResourceManager.getInstance().activity.getWindowManager().getDefaultDisplay().getMetrics(dm); 
		int screenHeight = dm.heightPixels;
		int screenWidth = dm.widthPixels;
		Debug.e("screenHeight"+screenHeight);
		Debug.e("screenWidth"+screenWidth);

		final ScreenCapture snapShot = new ScreenCapture();
		File eatingFolder = new File(Environment.getExternalStorageDirectory() + "/" + "EatingFolder");

		if (!eatingFolder.exists())
		{
			eatingFolder.mkdir();
		}
		ResourceManager.getInstance().activity.hud.attachChild(snapShot);
		snapShot.capture(0, 0, screenWidth, screenHeight, eatingFolder.getAbsolutePath()+"/image_to_eat.png",
			new ScreenCapture.IScreenCaptureCallback()
			{
				@Override
				public void onScreenCaptured(final String filePath)
				{
					// Success runs only after the PNG is written, so the eating view opened below
					// can load this file.
					ResourceManager.getInstance().activity.toastOnUIThread("Tap to Eat");
					// hide the scene's food pieces once the snapshot is taken
					for (int i = 0; i < EatingElement_ArrayList.size(); i++) 
					{
						EatingElement_ArrayList.get(i).setVisible(false);
					}
					// Hides every piece held in the shared rolled and attached item lists as well
					// as this scene's own pieces, so only the eating view shows the food.
					for (int i = 0; i < roll_Roti_obj.roll_Roti_ArrayList.size(); i++) 
					{
						roll_Roti_obj.roll_Roti_ArrayList.get(i).setVisible(false);
					}
					for (int i = 0; i < attach_item_obj.attach_item_ArrayList.size(); i++) 
					{
						attach_item_obj.attach_item_ArrayList.get(i).setVisible(false);
					}
					ResourceManager.getInstance().activity.show_eating_xml();
				}
				@Override
				public void onScreenCaptureFailed(String pFilePath, Exception pException) 
				{
					// On failure nothing is hidden and the eating view is not opened, but the
					// result buttons are still parked.
					ResourceManager.getInstance().activity.toastOnUIThread("Image not capture");
				}
			});
	}

	private void Animation() 
	{
		// Placed at (0,0) in the bowl's own space, at 132x68, so it moves and hides together with
		// the bowl.
		sauce_AnimatedSprite = new AnimatedSprite(0, 0, 132, 68, DecoratedItemRegion, ResMgr().vbom);
		bowl.attachChild(sauce_AnimatedSprite);
		sauce_AnimatedSprite.setVisible(false);
		EatingElement_ArrayList.add(sauce_AnimatedSprite);

		// the drink can be dragged around
		drink_AnimatedSprite = new AnimatedSprite(360, 265, 150, 200, DecoratedItemRegion, ResMgr().vbom){

			// Drag only: down and up are taken but ignored, and returning true keeps a drag from
			// reaching areas behind the drink.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionMove()) {
					// Centres the sprite under the finger; with the 150x200 size a touch at
					// (400,300) sets the position to (325,200).
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2,
							pSceneTouchEvent.getY() - this.getHeight() / 2);
				}
				return true;
			}
		};
		ResMgr().activity.hud.attachChild(drink_AnimatedSprite);
		drink_AnimatedSprite.setVisible(false);
		this.registerTouchArea(drink_AnimatedSprite);

		// Attached to the scene, not the HUD, so the plate draws beneath the bowl and drink on the
		// HUD.
		plateAnimatedSprite = new AnimatedSprite(390, 280, 350, 190, DecoratedItemRegion, ResMgr().vbom);
		this.attachChild(plateAnimatedSprite);
		plateAnimatedSprite.setVisible(false);
	}		
	/**
	 * Registering the three areas only here keeps the hidden dialog from catching touches earlier.
	 * The overlay jumps to full scale, and clearing old modifiers lets repeated calls restart the
	 * 0.4 s zoom from 0 to 1 with two full turns.
	 */
	public void appearDialog() 
	{
		this.registerTouchArea(transImg);
		this.registerTouchArea(yesButton);
		this.registerTouchArea(noButton);
		
		transImg.setScale(1);
		dialog.clearEntityModifiers();
		
		dialog.registerEntityModifier(new ParallelEntityModifier(
							new ScaleModifier(0.4f, 0, 1), new RotationModifier(0.4f, 0, 720)));
		// yesButton and noButton are registered after the overlay, so with front-to-back traversal
		// they are tested before it and receive their taps.
		this.setOnAreaTouchTraversalFrontToBack();
		// Hides the activity's image view so it does not cover the dialog.
		ResMgr().activity.setVisibleInvisibleToImageView(View.INVISIBLE);
	}

	private void dialog() 
	{
		// full-screen overlay that swallows touches behind the dialog
		transImg = new AnimatedSprite(0, 0, 800, 480, dialogueRegion, ResMgr().vbom) {
			// Returns true for every event, so while the overlay is at full scale nothing behind
			// it can be touched.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
					{
				if (pSceneTouchEvent.isActionDown()) 
				{

				}
				return true;
			}
		};
		ResourceManager.getInstance().activity.hud.attachChild(transImg);
		// Frame 4 of the dialogue region; setting scale 0 right after keeps the overlay hidden
		// until appearDialog.
		transImg.animate(new long[] { 1 }, new int[] { 4 });
		transImg.setScale(0);
		
		// A child of the overlay, so its (100,60) position is relative to it; it keeps its own
		// scale of 0 until appearDialog runs.
		dialog = new AnimatedSprite(100,60, 549, 378, dialogueRegion, ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 1 });
		dialog.setScale(0);
		
		yesButton = new AnimatedSprite(80, 185, 174, 81, dialogueRegion,ResMgr().vbom) 
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pSceneTouchEvent.isActionDown()) 
				{							
					// Detaching is queued on the update thread so the HUD is emptied outside the
					// current touch dispatch, which removes every sprite this scene put on the
					// HUD.
					ResMgr().engine.runOnUpdateThread(new Runnable()
					{
						@Override
						public void run() 
						{
							ResMgr().activity.hud.detachChildren();
						}
					});
					// Hides the activity's image view only when it exists.
					if(ResMgr().activity.img!=null)
					{
						ResMgr().activity.setVisibleInvisibleToImageView(View.INVISIBLE);
					}
					// Moves to the menu scene right away, while the HUD is cleared on the next
					// update.
					SceneManager.getInstance().createMenuScene();
				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = new AnimatedSprite(300,185, 174, 81, dialogueRegion,ResMgr().vbom){
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
				if (pSceneTouchEvent.isActionDown()) {
					// Ends the whole process at once.
					System.exit(0);
				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });
	}
	/**
	 * Shorthand for the shared ResourceManager, so the HUD, engine and activity are always reached
	 * through the same instance.
	 */
	private ResourceManager ResMgr() 
	{
		return ResourceManager.getInstance();
	}
}
