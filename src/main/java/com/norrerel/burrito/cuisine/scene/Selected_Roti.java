/*
 * Builds a roti-painting scene: a plain roti, a board of six colour swatches, a draggable brush, a
 * hidden painted roti, a next arrow and an exit dialog, with the roti, plate and dialog on the
 * HUD. createSelected_Roti loads two tiled regions and then builds the sprites in a fixed order,
 * because later steps attach to or read sprites made earlier. Tapping a swatch stores its index in
 * count, shows a coloured overlay on the brush and makes the brush draggable. Dragging the brush
 * over transparentImg shows the painted roti for the selected roti and colour and enables the
 * arrow. The arrow hands off to SceneManager and moves the painted roti onto the plate.
 */
package com.norrerel.burrito.cuisine.scene;

import com.norrerel.burrito.cuisine.manager.ResourceManager;
import com.norrerel.burrito.cuisine.manager.SceneManager;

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

public class Selected_Roti extends Scene{

	
	private TextureRegion bgRegion;
	Sprite bg;
	/**
	 * Tiled region shared by the scene's animated sprites; each sprite shows one fixed tile, set
	 * by calling animate with a single frame.
	 */
	TiledTextureRegion selectedRotiRegion;
	TiledTextureRegion dialogueRegion;
	
	AnimatedSprite next_arrow;
	AnimatedSprite board,board_roti,bursh;
	AnimatedSprite bursh_1,bursh_2,bursh_3,bursh_4,bursh_5,bursh_6;
	AnimatedSprite plate; 
	AnimatedSprite transImg,dialog,transparentImg,noButton,yesButton;
	
	SelectRoti selecRoti_obj;
	public static Selected_Roti activity;
	public AnimatedSprite roti_AnimatedSprite,bursh_AnimatedSprite;
	public AnimatedSprite roti_1_AnimatedSprite,roti_2_AnimatedSprite,roti_3_AnimatedSprite;
	
	/**
	 * Index 0 to 5 of the last tapped swatch; the brush handler adds it to a base tile per roti,
	 * e.g. swatch bursh_3 sets 2, so with roti 0 selected the painted roti shows tile 17 + 2 = 19.
	 */
	int count;
	/**
	 * The order matters: selecRoti_obj is fetched before Animation("rotiAnim") reads it, and
	 * otherSprites must run before brush_color and "burshAnim", which attach to board and bursh.
	 */
	public void createSelected_Roti()
	{
		ResourceManager.getInstance().activity.admobInterstial();
		
		// Areas registered later are tried first, and every handler here returns true, so the
		// first area hit ends dispatch.
		this.setOnAreaTouchTraversalFrontToBack();
		
		selectedRotiRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/selected_Roti/", "selected_Roti_tp.xml", new int[]{0}, 39);
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[]{0}, 5);
		count=0;
		// Published for getInstance, which sees this scene only once this method has run.
		activity = this;
		
		selecRoti_obj = SelectRoti.getInstance();
		
		Background();
		Animation("rotiAnim");
		otherSprites();
		brush_color();
		Animation("burshAnim");
		Animation("roti_1_Anim");
		Animation("roti_2_Anim");
		Animation("roti_3_Anim");
		
		dialog();
	}

	/**
	 * Returns the scene most recently built by createSelected_Roti rather than creating one, so it
	 * is null before the first build.
	 */
	public static Selected_Roti getInstance()
	{
		return activity;
	}
	
	/**
	 * The arrow is attached but hidden and left unregistered, and the plate goes on the HUD
	 * hidden, so nothing can advance until the brush handler registers the arrow.
	 */
	public void Background()
	{
		bgRegion = ResourceManager.getInstance().getSimpleRegion(800, 480, "gfx/selected_Roti/bg.png");
		bg = new Sprite(0, 0, 800,480, bgRegion, ResourceManager.getInstance().vbom);
		attachChild( bg);
		
		// On press it hands off to SceneManager, unregisters itself so a second tap does nothing,
		// moves the painted rotis to (420, 300) over the plate, hides the plain roti and parks
		// itself at (1000, 1000), outside the 800x480 screen.
		next_arrow = new AnimatedSprite(650, 80, 101, 112, selectedRotiRegion, ResMgr().vbom){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					SceneManager.getInstance().creatAttach_Items();
					unregisterTouchArea(next_arrow);
					
					roti_1_AnimatedSprite.setPosition(420, 300);
					roti_2_AnimatedSprite.setPosition(420, 300);
					roti_3_AnimatedSprite.setPosition(420, 300);
					
					roti_AnimatedSprite.setVisible(false);
					
					plate.setVisible(true);
					next_arrow.setPosition(1000, 1000);
					
					// soundInfo defaults to 0 when unset, so only a stored 1 silences the cue.
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 1) {
						SoundClass.getInstance().next_sound.play();
					}
					break;
				default:
					}
				return true;
			}
		};
		this.attachChild( next_arrow);
		
		// A one-frame animate pins the sprite to tile 15; the same pattern sets each sprite's tile
		// below.
		next_arrow.animate(new long[]{10}, new int[]{15});
		
		// Hidden and not touchable until the brush paints the roti.
		next_arrow.setVisible(false);
		
		// Loops forever: 0.2 s moving right by 25 px, then 0.4 s back, so the arrow sways between
		// x 650 and 675.
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new MoveXModifier(.2f, 650, 675), new MoveXModifier(.4f, 675, 650))));
		
		//Plate attached with hudLayer
		plate = new AnimatedSprite(390, 280, 350, 190, selectedRotiRegion, ResMgr().vbom);
		// HUD children draw over the scene, so the plate and the rotis appear above the board and
		// brush.
		ResourceManager.getInstance().activity.hud.attachChild(plate);
		
		plate.animate(new long[]{10}, new int[]{16});
		
		plate.setVisible(false);
		
	}
	
	/**
	 * board and board_roti are scenery, and transparentImg is the target the brush must overlap;
	 * the brush is attached but not registered here, so it cannot be dragged until a swatch is
	 * tapped.
	 */
	private void otherSprites() {
		
		board = new AnimatedSprite(461, 260, 294, 177, selectedRotiRegion, ResMgr().vbom);
		attachChild(board);
		
		board.animate(new long[]{10}, new int[]{0});
		
		board_roti = new AnimatedSprite(9, 223, 436, 211, selectedRotiRegion, ResMgr().vbom);
		attachChild(board_roti);
		
		board_roti.animate(new long[]{10}, new int[]{1});
		
		transparentImg = new AnimatedSprite(300, 273, 60, 80, selectedRotiRegion, ResMgr().vbom);
		attachChild(transparentImg);
		
		transparentImg.animate(new long[]{10}, new int[]{38});
		
		bursh = new AnimatedSprite(500, 60, 110, 189, selectedRotiRegion, ResMgr().vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_MOVE:
					// Centres the brush on the finger: a touch at (300, 300) puts its top-left at
					// (300 - 55, 300 - 94.5) = (245, 205.5).
					this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);
					// This runs on every move event that overlaps the target. The painted roti is
					// shown, its tile re-set, the arrow enabled and the sound played each time.
					if(this.collidesWith(transparentImg)){
						// selectRoti picks base tile 17, 23 or 29 for values 0, 1 and 2, six apart
						// so each roti has one tile per swatch; any other value shows nothing and
						// leaves the arrow off.
						if(selecRoti_obj.selectRoti==0){
							roti_1_AnimatedSprite.setVisible(true);
							roti_1_AnimatedSprite.animate(new long[]{50}, new int[]{count+17});
							next_arrow.setVisible(true);
							registerTouchArea(next_arrow);
							if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 1) {
								SoundClass.getInstance().next_sound.play();
							}
						}
						if(selecRoti_obj.selectRoti==1){
							roti_2_AnimatedSprite.setVisible(true);
							roti_2_AnimatedSprite.animate(new long[]{50}, new int[]{count+23});
							next_arrow.setVisible(true);
							registerTouchArea(next_arrow);
							if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 1) {
								SoundClass.getInstance().next_sound.play();
							}
						}
						if(selecRoti_obj.selectRoti==2){
							roti_3_AnimatedSprite.setVisible(true);
							roti_3_AnimatedSprite.animate(new long[]{50}, new int[]{count+29});
							next_arrow.setVisible(true);
							registerTouchArea(next_arrow);
							if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) != 1) {
								SoundClass.getInstance().next_sound.play();
							}
						}
						
					}
					break;
				default:
				}
				return true;
			}
		};
		
		this.attachChild(bursh);
		
		bursh.animate(new long[]{10}, new int[]{2});
	}
	/**
	 * The swatches are children of board, so their positions are relative to it: bursh_1 sits at
	 * (461 + 170, 260 + 17) = (631, 277) on screen. Each press sets count to 0 to 5, gives the
	 * brush overlay tile 3 to 8 and registers the brush; the swatches differ only in these
	 * numbers, their position and their own tile, 9 to 14.
	 */
	private void brush_color() {
		
		bursh_1 = new AnimatedSprite(170, 17, 60, 40, selectedRotiRegion, ResMgr().vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					count=0;
					bursh_AnimatedSprite.setVisible(true);
					bursh_AnimatedSprite.animate(new long[]{50},new int[]{3});
					registerTouchArea(bursh);
					break;
					default:		
				}
				return true;
			}
		};

		board.attachChild(bursh_1);
		
		registerTouchArea(bursh_1);
		
		bursh_1.animate(new long[]{10}, new int[]{9});
		
		bursh_2 = new AnimatedSprite(97, 29, 60, 40, selectedRotiRegion, ResMgr().vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					count=1;
					bursh_AnimatedSprite.setVisible(true);
					bursh_AnimatedSprite.animate(new long[]{50},new int[]{4});
					registerTouchArea(bursh);
					break;
					default:		
				}
				return true;
			}
		};

		board.attachChild(bursh_2);
		
		registerTouchArea(bursh_2);
		
		bursh_2.animate(new long[]{10}, new int[]{10});
		
		bursh_3 = new AnimatedSprite(120, 65, 60, 40, selectedRotiRegion, ResMgr().vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					count=2;
					bursh_AnimatedSprite.setVisible(true);
					bursh_AnimatedSprite.animate(new long[]{50},new int[]{5});
					registerTouchArea(bursh);
					break;
					default:		
				}
				return true;
			}
		};

		board.attachChild(bursh_3);
		
		registerTouchArea(bursh_3);
		
		bursh_3.animate(new long[]{10}, new int[]{11});
		
		bursh_4 = new AnimatedSprite(37, 67, 60, 40, selectedRotiRegion, ResMgr().vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					count=3;
					bursh_AnimatedSprite.setVisible(true);
					bursh_AnimatedSprite.animate(new long[]{50},new int[]{6});
					registerTouchArea(bursh);
					break;
					default:		
				}
				return true;
			}
		};

		board.attachChild(bursh_4);
		
		registerTouchArea(bursh_4);
		
		bursh_4.animate(new long[]{10}, new int[]{12});
		
		bursh_5 = new AnimatedSprite(48, 108, 60, 40, selectedRotiRegion, ResMgr().vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					count=4;
					bursh_AnimatedSprite.setVisible(true);
					bursh_AnimatedSprite.animate(new long[]{50},new int[]{7});
					registerTouchArea(bursh);
					break;
					default:		
				}
				return true;
			}
		};

		board.attachChild(bursh_5);
		
		registerTouchArea(bursh_5);
		
		bursh_5.animate(new long[]{10}, new int[]{13});
		
		bursh_6 = new AnimatedSprite(132, 106, 60, 40, selectedRotiRegion, ResMgr().vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					count=5;
					bursh_AnimatedSprite.setVisible(true);
					bursh_AnimatedSprite.animate(new long[]{50},new int[]{8});
					registerTouchArea(bursh);
					break;
					default:		
				}
				return true;
			}
		};

		board.attachChild(bursh_6);
		
		registerTouchArea(bursh_6);
		
		bursh_6.animate(new long[]{10}, new int[]{14});
		
	}
	
	/**
	 * Dispatches on an exact name, so an unknown name builds nothing; calling a name again
	 * replaces the field, but the earlier sprite stays attached.
	 */
	private void Animation(String animName)
	{
		if(animName.equals("burshAnim"))
		{
			// A child of bursh at (0, 0), so it follows the brush while dragged; a swatch sets its
			// tile and shows it.
			bursh_AnimatedSprite = new AnimatedSprite(0, 0, 101, 189, selectedRotiRegion, ResMgr().vbom);
			bursh.attachChild( bursh_AnimatedSprite);
			bursh_AnimatedSprite.setVisible(false);
		}
		if(animName.equals("rotiAnim"))
		{
			roti_AnimatedSprite = new AnimatedSprite(90, 270, 301, 137, selectedRotiRegion, ResMgr().vbom);
			// The plain roti's tile is selectRoti + 35, e.g. selection 1 shows tile 36.
			roti_AnimatedSprite.animate(new long[]{100}, new int[]{selecRoti_obj.selectRoti+35});
			
			ResourceManager.getInstance().activity.hud.attachChild( roti_AnimatedSprite);
		}
		if(animName.equals("roti_1_Anim"))
		{
			roti_1_AnimatedSprite = new AnimatedSprite(90, 270, 301, 137, selectedRotiRegion, ResMgr().vbom);
			roti_1_AnimatedSprite.animate(new long[]{100},new int[]{17});
			roti_1_AnimatedSprite.setVisible(false);
			
			// Each painted roti stays hidden over the plain one until the brush reaches it.
			// All three painted rotis are created, but only the selected one is attached.
			// setVisible and setPosition on the others change nothing on screen.
			if(selecRoti_obj.selectRoti==0)
				ResourceManager.getInstance().activity.hud.attachChild(roti_1_AnimatedSprite);
		}
		if(animName.equals("roti_2_Anim"))
		{
			roti_2_AnimatedSprite = new AnimatedSprite(90, 270, 301, 137, selectedRotiRegion, ResourceManager.getInstance().vbom);
			roti_2_AnimatedSprite.animate(new long[]{100},new int[]{23});
			roti_2_AnimatedSprite.setVisible(false);
			
			if(selecRoti_obj.selectRoti==1)
				ResourceManager.getInstance().activity.hud.attachChild(roti_2_AnimatedSprite);
		}
		if(animName.equals("roti_3_Anim"))
		{
			roti_3_AnimatedSprite = new AnimatedSprite(90, 270, 301, 137, selectedRotiRegion, ResourceManager.getInstance().vbom);
			roti_3_AnimatedSprite.animate(new long[]{100},new int[]{29});
			roti_3_AnimatedSprite.setVisible(false);
			
			if(selecRoti_obj.selectRoti==2)
				ResourceManager.getInstance().activity.hud.attachChild(roti_3_AnimatedSprite);
		}
		
	}
	
	/**
	 * Restores the overlay's scale and spins the dialog twice round while it grows from 0 to 1
	 * over 0.4 s. clearEntityModifiers drops any close animation still running, so its delayed
	 * callback cannot shrink the overlay again after it reopens. The buttons are registered after
	 * the overlay, so they are tried before it.
	 */
	public void appearDialog() {
		transImg.setScale(1);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 0, 1), new RotationModifier(0.4f, 0, 720)));
		registerTouchArea(transImg);
		registerTouchArea(noButton);
		registerTouchArea(yesButton);
	}
	
	/**
	 * Builds the overlay, the dialog and its buttons on the HUD at scale 0; nothing here is
	 * touchable until appearDialog registers it.
	 */
	private void dialog() {

		transImg = new AnimatedSprite(0, 0, 800, 480, dialogueRegion, ResMgr().vbom) {
			// Consumes every action, so while the dialog is open, presses on the overlay don't
			// reach areas registered before it.
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					break;
				default:
				}
				return true;
			}
		};
		ResMgr().activity.hud.attachChild(transImg);
		transImg.animate(new long[]{1}, new int[]{4});
		// The dialog and buttons are children of the overlay, so scale 0 hides them too.
		transImg.setScale(0);

		dialog = new AnimatedSprite(100, 60, 549, 378, dialogueRegion, ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[]{1}, new int[]{2});
		dialog.setScale(0);

		yesButton = new AnimatedSprite(80, 185, 174, 81, dialogueRegion, ResMgr().vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					// Yes ends the process at once.
					System.exit(0);
					break;
				default:
				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		yesButton.animate(new long[]{1}, new int[]{3});

		noButton = new AnimatedSprite(300, 185, 174, 81, dialogueRegion, ResMgr().vbom) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					// The parent overlay goes to scale 0 only once the dialog has shrunk, so the
					// close animation shows.
					dialog.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.4f, 1, 0), new RotationModifier(0.4f, 720, 0),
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
					break;
				default:
				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		noButton.animate(new long[]{1}, new int[]{0});
		
	}
	
	/**
	 * Shorthand for the ResourceManager singleton used throughout.
	 */
	private ResourceManager ResMgr(){
		return ResourceManager.getInstance();
	}

	private SceneManager SceneMgr(){
		return SceneManager.getInstance();
	}
	
}
