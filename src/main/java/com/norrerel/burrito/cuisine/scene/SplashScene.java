/*
 * Shows an 800x480 splash image and, four seconds after createScene, asks SceneManager to build
 * the menu scene. The constructor does nothing, so createScene must be called before the scene
 * shows anything.
 */
package com.norrerel.burrito.cuisine.scene;

import com.norrerel.burrito.cuisine.manager.ResourceManager;
import com.norrerel.burrito.cuisine.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

public class SplashScene extends Scene{ 

	private TextureRegion bgRegion;
	Sprite Bg;
	
	
	private static SplashScene instance ;
	
	public SplashScene(){
	}
	public static SplashScene getSplashSceneInstance(){
		return instance;
	}
	public void createScene(){
		
		splashBg();
		moveToMenuScreen();
	}
	
	private void moveToMenuScreen(){
		
		 registerUpdateHandler(new TimerHandler(4.0f, new ITimerCallback() {                      
             public void onTimePassed(final TimerHandler pTimerHandler) {
              // Removes the spent timer from the scene's update handlers before switching scenes.
              unregisterUpdateHandler(pTimerHandler);  
              
              SceneManager.getInstance().createMenuScene();
             }
         }));
	}
	
	private void splashBg(){
		
		bgRegion = ResourceManager.getInstance().getSimpleRegion(800, 480, "gfx/scene_splash/splash.png");
		Bg = new Sprite(0, 0, 800,480, bgRegion, ResourceManager.getInstance().vbom);
		attachChild( Bg);
	}
	
}
