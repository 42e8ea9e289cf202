/*
 * Builds the topping-choice screen of the roti flow. A left strip of three tab buttons slides one
 * of three off-screen item panels into view. Tapping an item marks its category as chosen, shows a
 * matching preview sprite on the HUD and slides the panel away. The three boolean flags meat, vege
 * and katchup are shared by all fifteen item handlers; once all three are true, the pulsing next
 * arrow becomes visible and touchable, and tapping it asks SceneManager to build the rolling
 * scene. A zero-scaled dialog on the HUD is opened by appearDialog; its yes button ends the
 * process and its no button animates it closed.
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
import org.andengine.util.modifier.ease.EaseBounceOut;

/**
 * All sprites, handlers and flags are instance fields set up by createAttachItemsOnRoti, so
 * nothing here is touchable until that method has run.
 */
public class Attach_Item_On_Roti extends Scene{
	
	/**
	 * Set in createAttachItemsOnRoti to the instance being built, so it holds the most recently
	 * built scene and stays null until the first build.
	 */
	public static Attach_Item_On_Roti activity;
	
	private TextureRegion bgRegion;
	
	/**
	 * Tiled regions loaded in createAttachItemsOnRoti; each sprite picks its picture by tile
	 * index, for example tile 23 for the next arrow and tile 22 for each item panel.
	 */
	TiledTextureRegion attachItemOnRotiRegion, dialogueRegion, attachItemAnimRegion;
	Sprite bg;
	AnimatedSprite next_arrow, item_Holder_btns, meat_btn, vege_btn, katch_up_btn;
	AnimatedSprite item_Holder_meat, item_Holder_vege, item_Holder_katch_up;
	AnimatedSprite meat_1_icon, meat_2_icon, meat_3_icon, meat_4_icon, meat_5_icon;
	AnimatedSprite vege_1_icon, vege_2_icon, vege_3_icon, vege_4_icon, vege_5_icon;
	AnimatedSprite katch_up_1_icon, katch_up_2_icon, katch_up_3_icon, katch_up_4_icon, katch_up_5_icon;
	/**
	 * Preview sprites, one per category, attached to the HUD instead of to this scene and hidden
	 * until an item of their category is tapped.
	 */
	public AnimatedSprite meat_AnimatedSprite, vege_AnimatedSprite, katchUp_AnimatedSprite;
	
	/**
	 * One flag per category. Any item tap in that category sets it, and nothing in this class
	 * clears it except the reset in createAttachItemsOnRoti; all three true unlocks the next
	 * arrow.
	 */
	boolean meat, vege, katchup;
	
	/*************** Dialog ***************/
	AnimatedSprite dialog, transImg, yesButton, noButton;
	/*************** Dialog ***************/
	
	ArrayList<Sprite> attach_item_ArrayList = new ArrayList<Sprite>();
	
	/**
	 * Builds the whole scene in one pass. The order of the calls matters because later steps and
	 * the touch handlers use fields set by earlier ones.
	 */
	public void createAttachItemsOnRoti() {
		
		//call Admob
		ResourceManager.getInstance().activity.admobInterstial();
		// Touch areas are tested from the frontmost entity back, and every handler here returns
		// true, so the topmost sprite under a tap takes it.
		setOnAreaTouchTraversalFrontToBack();
		
		attachItemOnRotiRegion = ResourceManager.getInstance().getAnimatedRegion
				("gfx/Attach_item_on_Roti/", "AttachItemsOnRoti_tp.xml",  new int[]{0},24);
		
		attachItemAnimRegion = ResourceManager.getInstance().getAnimatedRegion
				("gfx/Attach_item_on_Roti/", "AttachItemsAnim_tp.xml",  new int[]{0},15);
		
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion
				("gfx/dialogue/", "dialog.xml",  new int[]{0},5);
		
		
		// Published before any sprite is built, so getInstance already returns this scene while
		// the rest of the setup runs.
		activity = this;
		
		// Reset so that a rebuilt scene starts with no category chosen and the next arrow locked.
		meat = false; vege = false; katchup = false;
		
		// The background is attached first so that it draws behind everything. The panels come
		// before Main_btn so the tab strip draws over a panel's left edge. The previews and the
		// arrow exist before any tap can reach an item handler that dereferences them.
		Background();
		meats_icon();
		vegetable_icon();
		katch_up_icon();
		Animation("meatAnim");
		Animation("vegeAnim");
		Animation("katchUpAnim");
		NextArrow();
		Main_btn();
		dialog();
	}
	
	/**
	 * Returns whatever the static field last received, or null if createAttachItemsOnRoti has
	 * never run.
	 */
	public static Attach_Item_On_Roti getInstance(){
		return activity;
	}
	
	public void Background(){

		//bg
		bgRegion = ResourceManager.getInstance().getSimpleRegion(800, 480, 
				"gfx/Attach_item_on_Roti/bg.png");

		// Covers the full 800 by 480 view from the origin.
		bg = new Sprite(0, 0, 800, 480, bgRegion, ResourceManager.getInstance().vbom);
		attachChild(bg);
	}
	
	private void NextArrow(){
		// A 101 by 112 arrow at (650, 80); it stays hidden and unregistered until all three
		// categories are chosen.
		next_arrow = new AnimatedSprite(650, 80, 101, 112, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					// createRollRoti is called first, and then the arrow is disabled, so a second
					// down event cannot build the rolling scene again.
					SceneManager.getInstance().createRollRoti();
					
					unregisterTouchArea(next_arrow);
					// A Y of 1000 keeps the arrow below the 480-high view even though the looping
					// MoveX modifier keeps rewriting its X between 650 and 675.
					next_arrow.setPosition(1000, 1000);
					//sound when click
					if (ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 1) {
						// Sound plays unless the soundInfo preference is exactly 1; a missing key
						// reads as 0, so the sound plays by default.
						SoundClass.getInstance().next_sound.play();
					}
				}
				return true;
			}
		};
		attachChild(next_arrow);
		// Hidden and not registered as a touch area, so it can be neither seen nor tapped until an
		// item handler finds all three flags true.
		next_arrow.setVisible(false);
		// A one-frame animation that pins the sprite to tile 23 of the region.
		next_arrow.animate(new long[]{10}, new int[]{23});
		// A nudge that repeats forever: X goes from 650 to 675 in 0.2 s, then back in 0.4 s, so
		// each cycle takes 0.6 s.
		next_arrow.registerEntityModifier(new LoopEntityModifier
				(new SequenceEntityModifier(new MoveXModifier(0.2f, 650, 675), 
						new MoveXModifier(0.4f, 675,650))));	
	}
	
	private void Main_btn(){
		// The tab strip, 159 by 480 at the origin, showing tile 21; the three tab buttons are its
		// children.
		item_Holder_btns = new AnimatedSprite(0, 0, 159, 480, attachItemOnRotiRegion, ResMgr().vbom);
		item_Holder_btns.animate(new long[]{10}, new int[]{21});
		attachChild(item_Holder_btns); 
		
		// Starts at X -130 relative to the strip, fully off-screen for a 125-wide button, until
		// the delayed bounce brings it in.
		meat_btn = new AnimatedSprite(-130, 80, 125, 86, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					// The slide starts from the panel's current X, so a tap made while a panel is
					// moving continues from where it is. The target X of 140 puts the 149-wide
					// panel over 140 to 289, overlapping the 159-wide strip by 19 px.
					item_Holder_meat.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_meat.getX(), 140));
					
					//closing others
					item_Holder_vege.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_vege.getX(), -200));	
					item_Holder_katch_up.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_katch_up.getX(), -200));
					//sound when click
					if(ResourceManager.getInstance().activity.
							getSharedPreferences().getInt("soundInfo", 0) != 1){
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();
					}
				}
				return true;
			}
		};
		// As a child of the strip, its coordinates are relative to the strip, but the touch area
		// is registered on this scene, where taps are tested.
		item_Holder_btns.attachChild(meat_btn);
		meat_btn.animate(new long[]{10}, new int[]{1});
		registerTouchArea(meat_btn);
		
		// The entries are staggered: the delays are 1, 1.3 and 1.6 s, and each bounce lasts 1 s,
		// so the meat, vege and sauce buttons land at X 10 at about 2.0, 2.3 and 2.6 s.
		meat_btn.registerEntityModifier
		(new SequenceEntityModifier(new DelayModifier(1),
				new MoveXModifier(1,-130,10, EaseBounceOut.getInstance())));	
		// The pulse runs alongside the entry: scale 1 to 0.9 and back over 0.6 s, repeating
		// forever.
		meat_btn.registerEntityModifier(new LoopEntityModifier
				(new SequenceEntityModifier(new ScaleModifier(0.3f, 1f, 0.9f), 
					 new ScaleModifier(0.3f, 0.9f, 1f))));	
		
		
		
		
		vege_btn = new AnimatedSprite(-130, 200, 125, 86, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					// Same pattern as the meat tab: this panel slides in to X 140, and the meat
					// and sauce panels return to -200.
					item_Holder_vege.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_vege.getX(), 140));

					//closing others
					item_Holder_meat.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_meat.getX(), -200));	
					item_Holder_katch_up.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_katch_up.getX(), -200));
					
					//sound when click
					if(ResourceManager.getInstance().activity.
							getSharedPreferences().getInt("soundInfo", 0) != 1){
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();
					}
				}
				return true;
			}
		};
		item_Holder_btns.attachChild(vege_btn);
		vege_btn.animate(new long[]{10}, new int[]{2});
		registerTouchArea(vege_btn);
		vege_btn.registerEntityModifier
		(new SequenceEntityModifier(new DelayModifier(1.3f),
				new MoveXModifier(1,-130,10, EaseBounceOut.getInstance())));	
		vege_btn.registerEntityModifier(new LoopEntityModifier
				(new SequenceEntityModifier(new ScaleModifier(0.3f, 1f, 0.9f), 
					 new ScaleModifier(0.3f, 0.9f, 1f))));	
		
		
		
		
		// Third tab at Y 320. Its handler opens the sauce panel and closes the other two.
		katch_up_btn = new AnimatedSprite(-130, 320, 125, 86, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					item_Holder_katch_up.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_katch_up.getX(), 140));
					
					//closing others
					item_Holder_vege.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_vege.getX(), -200));	
					item_Holder_meat.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_meat.getX(), -200));	
					
					//sound when click
					if(ResourceManager.getInstance().activity.
							getSharedPreferences().getInt("soundInfo", 0) != 1){
						SoundClass.getInstance().click_sound.seekTo(0);
						SoundClass.getInstance().click_sound.play();
					}
				}
				return true;
			}
		};
		item_Holder_btns.attachChild(katch_up_btn);
		registerTouchArea(katch_up_btn);
		katch_up_btn.animate(new long[]{10}, new int[]{0});
		katch_up_btn.registerEntityModifier
		(new SequenceEntityModifier(new DelayModifier(1.6f),
				new MoveXModifier(1,-130,10, EaseBounceOut.getInstance())));	
		katch_up_btn.registerEntityModifier(new LoopEntityModifier
				(new SequenceEntityModifier(new ScaleModifier(0.3f, 1f, 0.9f), 
					 new ScaleModifier(0.3f, 0.9f, 1f))));	
	}
	
	/**
	 * The panel is 149 wide at X -200, so its right edge sits at -51 and its icons stay off-screen
	 * and out of reach until the meat tab slides it in.
	 */
	private void meats_icon(){
		item_Holder_meat = new AnimatedSprite(-200, 0, 149, 480, attachItemOnRotiRegion, ResMgr().vbom);
		attachChild(item_Holder_meat); 
		item_Holder_meat.animate(new long[]{10}, new int[]{22});
		
		// Icon positions are relative to the panel, so they move with it; the five icons sit at Y
		// 50, 135, 210, 290 and 370.
		meat_1_icon = new AnimatedSprite(10, 50, 113, 116, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					// The flag is set before the check, so the tap that completes the third
					// category unlocks the arrow in the same tap.
					meat = true;
					
					if(meat && vege && katchup){
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}
					
					meat_AnimatedSprite.setVisible(true);
					// Meat icon tiles 9 to 13 map in turn to preview tiles 5 to 9 of the animation
					// region; this icon shows tile 9 and selects preview tile 5.
					meat_AnimatedSprite.animate(new long[]{50}, new int[]{5});
					// Closing the panel after a pick; a later pick in the same category only
					// changes the one shared preview sprite's frame.
					item_Holder_meat.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_meat.getX(), -200)); 
				}
				return true;
			}
		};
		item_Holder_meat.attachChild(meat_1_icon);
		registerTouchArea(meat_1_icon);
		meat_1_icon.animate(new long[]{10}, new int[]{9});
		
		
		
		meat_2_icon = new AnimatedSprite(10, 135, 113, 116, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					meat = true;
					
					if(meat && vege && katchup){
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}
					
					meat_AnimatedSprite.setVisible(true);
					meat_AnimatedSprite.animate(new long[]{50}, new int[]{6});
					item_Holder_meat.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_meat.getX(), -200)); 
				}
				return true;
			}
		};
		item_Holder_meat.attachChild(meat_2_icon);
		registerTouchArea(meat_2_icon);
		meat_2_icon.animate(new long[]{10}, new int[]{10});
		
		
		
		
		meat_3_icon = new AnimatedSprite(10, 210, 113, 116, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					meat = true;
					if(meat && vege && katchup){
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}
					
					meat_AnimatedSprite.setVisible(true);
					meat_AnimatedSprite.animate(new long[]{50}, new int[]{7});
					item_Holder_meat.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_meat.getX(), -200)); 
				}
				return true;
			}
		};
		item_Holder_meat.attachChild(meat_3_icon);
		registerTouchArea(meat_3_icon);
		meat_3_icon.animate(new long[]{10}, new int[]{11});
		
		
		
		
		meat_4_icon = new AnimatedSprite(10, 290, 113, 116, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					meat = true;
					if(meat && vege && katchup){
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}
					
					meat_AnimatedSprite.setVisible(true);
					meat_AnimatedSprite.animate(new long[]{50}, new int[]{8});
					item_Holder_meat.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_meat.getX(), -200)); 
				}
				return true;
			}
		};
		item_Holder_meat.attachChild(meat_4_icon);
		registerTouchArea(meat_4_icon);
		meat_4_icon.animate(new long[]{10}, new int[]{12});
		
		
		
		meat_5_icon = new AnimatedSprite(10, 370, 113, 116, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					meat = true;
					
					if(meat && vege && katchup){
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}
					
					meat_AnimatedSprite.setVisible(true);
					meat_AnimatedSprite.animate(new long[]{50}, new int[]{9});
					item_Holder_meat.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_meat.getX(), -200)); 
				}
				return true;
			}
		};
		item_Holder_meat.attachChild(meat_5_icon);
		registerTouchArea(meat_5_icon);
		meat_5_icon.animate(new long[]{10}, new int[]{13});
	}
	
	/**
	 * Built like the meat panel; vege icon tiles 15 to 19 map to preview tiles 10 to 14.
	 */
	private void vegetable_icon(){
		item_Holder_vege = new AnimatedSprite(-200, 0, 149, 480, attachItemOnRotiRegion, ResMgr().vbom);
		attachChild(item_Holder_vege); 
		item_Holder_vege.animate(new long[]{10}, new int[]{22});
		
		vege_1_icon = new AnimatedSprite(10, 35, 113, 116, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					vege = true;
					// Same unlock check as the meat icons, so whichever category is picked last
					// reveals and registers the arrow.
					if(meat && vege && katchup){
						next_arrow.setVisible(true); 
						registerTouchArea(next_arrow);
					}
					
					vege_AnimatedSprite.setVisible(true);
					vege_AnimatedSprite.animate(new long[]{50}, new int[]{10});
					item_Holder_vege.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_vege.getX(), -200)); 
				}
				return true;
			}
		};
		item_Holder_vege.attachChild(vege_1_icon);
		registerTouchArea(vege_1_icon);
		vege_1_icon.animate(new long[]{10}, new int[]{15});
		
		
		vege_2_icon = new AnimatedSprite(10, 115, 113, 116, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					vege = true;
					if(meat && vege && katchup){
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}
					
					vege_AnimatedSprite.setVisible(true);
					vege_AnimatedSprite.animate(new long[]{50}, new int[]{11});
					item_Holder_vege.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_vege.getX(), -200)); 
				}
				return true;
			}
		};
		item_Holder_vege.attachChild(vege_2_icon);
		registerTouchArea(vege_2_icon);
		vege_2_icon.animate(new long[]{10}, new int[]{16});
		
		
		
		vege_3_icon = new AnimatedSprite(10, 190, 113, 116, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					vege = true;
					if(meat && vege && katchup){
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}
					
					vege_AnimatedSprite.setVisible(true);
					vege_AnimatedSprite.animate(new long[]{50}, new int[]{12});
					item_Holder_vege.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_vege.getX(), -200)); 
				}
				return true;
			}
		};
		item_Holder_vege.attachChild(vege_3_icon);
		registerTouchArea(vege_3_icon);
		vege_3_icon.animate(new long[]{10}, new int[]{17});
		
		
		
		vege_4_icon = new AnimatedSprite(5, 270, 113, 116, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					vege = true;
					if(meat && vege && katchup){
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}
					
					vege_AnimatedSprite.setVisible(true);
					vege_AnimatedSprite.animate(new long[]{50}, new int[]{13});
					item_Holder_vege.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_vege.getX(), -200)); 
				}
				return true;
			}
		};
		item_Holder_vege.attachChild(vege_4_icon);
		registerTouchArea(vege_4_icon);
		vege_4_icon.animate(new long[]{10}, new int[]{18});
		
		
		
		
		vege_5_icon = new AnimatedSprite(10, 340, 113, 116, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					vege = true;
					if(meat && vege && katchup){
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}
					
					vege_AnimatedSprite.setVisible(true);
					vege_AnimatedSprite.animate(new long[]{50}, new int[]{14});
					item_Holder_vege.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_vege.getX(), -200)); 
				}
				return true;
			}
		};
		item_Holder_vege.attachChild(vege_5_icon);
		registerTouchArea(vege_5_icon);
		vege_5_icon.animate(new long[]{10}, new int[]{19});
	}
	
	/**
	 * Built like the meat panel; sauce icon tiles 3 to 7 map to preview tiles 0 to 4.
	 */
	private void katch_up_icon(){
		item_Holder_katch_up = new AnimatedSprite(-200, 0, 149, 480, attachItemOnRotiRegion, ResMgr().vbom);
		attachChild(item_Holder_katch_up); 
		item_Holder_katch_up.animate(new long[]{10}, new int[]{22});
		
		
		katch_up_1_icon = new AnimatedSprite(10, 40, 113, 116,attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					katchup = true;
					// The unlock check is repeated in every item handler, because any of the three
					// categories may be the last one chosen.
					if(meat && vege && katchup){
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}
					
					katchUp_AnimatedSprite.setVisible(true);
					katchUp_AnimatedSprite.animate(new long[]{50}, new int[]{0});
					item_Holder_katch_up.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_katch_up.getX(), -200));
				}
				return true;
			}
		};
		item_Holder_katch_up.attachChild(katch_up_1_icon);
		registerTouchArea(katch_up_1_icon);
		katch_up_1_icon.animate(new long[]{10}, new int[]{3});
		
		
		
		katch_up_2_icon = new AnimatedSprite(10, 125, 113, 116, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					katchup = true;
					if(meat && vege && katchup){
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}
					
					katchUp_AnimatedSprite.setVisible(true);
					katchUp_AnimatedSprite.animate(new long[]{50}, new int[]{1});
					item_Holder_katch_up.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_katch_up.getX(), -200)); 
				}
				return true;
			}
		};
		item_Holder_katch_up.attachChild(katch_up_2_icon);
		registerTouchArea(katch_up_2_icon);
		katch_up_2_icon.animate(new long[]{10}, new int[]{4});
		
		
		
		katch_up_3_icon = new AnimatedSprite(10, 200, 113, 116, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					katchup = true;
					if(meat && vege && katchup){
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}
					
					katchUp_AnimatedSprite.setVisible(true);
					katchUp_AnimatedSprite.animate(new long[]{50}, new int[]{2});
					item_Holder_katch_up.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_katch_up.getX(), -200)); 
				}
				return true;
			}
		};
		item_Holder_katch_up.attachChild(katch_up_3_icon);
		registerTouchArea(katch_up_3_icon);
		katch_up_3_icon.animate(new long[]{10}, new int[]{5});
		
		
		
		katch_up_4_icon = new AnimatedSprite(10, 280, 113, 116, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					katchup = true;
					if(meat && vege && katchup){
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}
					
					katchUp_AnimatedSprite.setVisible(true);
					katchUp_AnimatedSprite.animate(new long[]{50}, new int[]{3});
					item_Holder_katch_up.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_katch_up.getX(), -200)); 
				}
				return true;
			}
		};
		item_Holder_katch_up.attachChild(katch_up_4_icon);
		registerTouchArea(katch_up_4_icon);
		katch_up_4_icon.animate(new long[]{10}, new int[]{6});
		
		
		
		katch_up_5_icon = new AnimatedSprite(10, 360, 113, 116, attachItemOnRotiRegion, ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				if(e.isActionDown()){
					katchup = true;
					if(meat && vege && katchup){
						next_arrow.setVisible(true);
						registerTouchArea(next_arrow);
					}
					
					katchUp_AnimatedSprite.setVisible(true);
					katchUp_AnimatedSprite.animate(new long[]{50}, new int[]{4});
					item_Holder_katch_up.registerEntityModifier(new MoveXModifier(0.5f,
							item_Holder_katch_up.getX(), -200)); 
				}
				return true;
			}
		};
		item_Holder_katch_up.attachChild(katch_up_5_icon);
		registerTouchArea(katch_up_5_icon);
		katch_up_5_icon.animate(new long[]{10}, new int[]{7});
	}

	/**
	 * Each name is matched by its own if, so a name matching none of the three creates nothing.
	 * Each call builds one hidden 304 by 185 preview at Y 240, on the HUD, and adds it to the
	 * list.
	 */
	private void Animation(String animationName){
		if(animationName.equals("meatAnim")){
			// The meat preview is attached to the HUD first, then vege at X 420 and sauce at X
			// 410, so where they overlap the sauce draws above the vege, which draws above the
			// meat.
			meat_AnimatedSprite = new AnimatedSprite(400, 240, 304, 185, 
					attachItemAnimRegion, ResourceManager.getInstance().vbom);
					ResourceManager.getInstance().activity.hud.attachChild(meat_AnimatedSprite);
					meat_AnimatedSprite.setVisible(false);
					
					//adding to arraylist
					attach_item_ArrayList.add(meat_AnimatedSprite);
		}
		
		if(animationName.equals("vegeAnim")){
			vege_AnimatedSprite = new AnimatedSprite(420, 240, 304, 185, 
					attachItemAnimRegion, ResourceManager.getInstance().vbom);
					ResourceManager.getInstance().activity.hud.attachChild(vege_AnimatedSprite);
					vege_AnimatedSprite.setVisible(false);
					
					//adding to arraylist
					attach_item_ArrayList.add(vege_AnimatedSprite);
		}
		
		if(animationName.equals("katchUpAnim")){
			katchUp_AnimatedSprite = new AnimatedSprite(410, 240, 304, 185, 
					attachItemAnimRegion, ResourceManager.getInstance().vbom);
					ResourceManager.getInstance().activity.hud.attachChild(katchUp_AnimatedSprite);
					katchUp_AnimatedSprite.setVisible(false);
					
					//adding to arraylist
					attach_item_ArrayList.add(katchUp_AnimatedSprite);
		}
	}
	
	/**
	 * The overlay jumps to full scale at once, while the dialog grows from 0 to 1 and spins 720
	 * degrees, two full turns, over 0.4 s. Clearing the modifiers first drops a close animation
	 * that may still be running, so the two cannot fight over scale. The three touch areas are
	 * then re-registered.
	 */
	public void appearDialog(){
		transImg.setScale(1f);
		
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1), 
				new RotationModifier(0.4f, 0, 720)));
		
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}
	
	private void dialog(){
		// A full-screen 800 by 480 overlay on the HUD showing tile 4. At scale 0 and unregistered,
		// it neither shows nor takes touches until appearDialog runs.
		transImg = new AnimatedSprite(0 , 0, 800, 480, dialogueRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e,float x,float y){
				// swallows touches behind the dialog
				if(e.isActionDown()){
					
				}
				return true;
			}
		};//transImg
		
		//attaching to hud
		ResMgr().activity.hud.attachChild(transImg);
		
		transImg.animate(new long[]{1}, new int[]{4});
		transImg.setScale(0);
		
		// The dialog box sits at (100, 60) inside the overlay and shows tile 2. It starts at scale
		// 0 so the grow in appearDialog starts from nothing.
		dialog = new AnimatedSprite(100, 60, 549, 378, dialogueRegion,ResMgr().vbom);
		transImg.attachChild(dialog);
		
		dialog.animate(new long[]{1}, new int[]{2});
		dialog.setScale(0);
		
		// Positions here are relative to the dialog box: yes at (80, 185) and no at (300, 185),
		// both 174 by 81.
		yesButton = new AnimatedSprite(80, 185, 174, 81, dialogueRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y){
				if(e.isActionDown()){
					// Ends the Java process at once, without returning to the scene or the
					// activity.
					System.exit(0);
				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[]{1},new int[]{3});
		
		noButton = new AnimatedSprite(300, 185, 174, 81, dialogueRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y){
				if(e.isActionDown()){
					// Reverses the open animation: 720 to 0 degrees and scale 1 to 0 over 0.4 s.
					// The overlay, the dialog's parent, goes to scale 0 only when it ends.
					dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 1, 0), 
							new RotationModifier(0.4f, 720, 0),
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
		noButton.animate(new long[]{1},new int[]{0});
	
	}//dialog
	
	/**
	 * Shorthand for the ResourceManager singleton, used for the vertex buffer manager and the HUD.
	 */
	private ResourceManager ResMgr(){
		return ResourceManager.getInstance();
	}
	
	/**
	 * Shorthand for the SceneManager singleton.
	 */
	private SceneManager SceneMgr(){
		return SceneManager.getInstance();
	}
}
