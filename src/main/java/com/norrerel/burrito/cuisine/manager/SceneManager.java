/*
 * Builds each scene of the game on request, runs its create method, then hands it to setScene,
 * which makes it both the engine's scene and currentScene. Each call makes a new scene object, so
 * returning to a step starts it afresh. The decorating step alone first loads its texture regions
 * into ResourceManager. Every call needs ResourceManager.engine to be set already.
 */
package com.norrerel.burrito.cuisine.manager;

import com.norrerel.burrito.cuisine.scene.Attach_Item_On_Roti;
import com.norrerel.burrito.cuisine.scene.Decorating;
import com.norrerel.burrito.cuisine.scene.MenuScene;
import com.norrerel.burrito.cuisine.scene.Roll_Roti;
import com.norrerel.burrito.cuisine.scene.SelectRoti;
import com.norrerel.burrito.cuisine.scene.Selected_Roti;
import com.norrerel.burrito.cuisine.scene.SplashScene;

import org.andengine.entity.scene.Scene;

/**
 * Builds each scene, sets it as the engine's scene and keeps it as the current one.
 */
public class SceneManager
{
	private static final SceneManager INSTANCE = new SceneManager();
	
	/**
	 * The scene on screen; the back key opens its dialog.
	 */
	public Scene currentScene;
	
	public static SceneManager getInstance()
	{
		return INSTANCE;
	}
	
	public void createSplashScene()
	{
		SplashScene splashScene = new SplashScene();
		splashScene.createScene();
		setScene(splashScene);
	}
	
	public void createMenuScene()
	{
		MenuScene menuScene = new MenuScene();
		menuScene.createMenuScene();
		setScene(menuScene);
	}
	
	public void creatSelection_RotiScene()
	{
		SelectRoti selectRoti = new SelectRoti();
		selectRoti.createSelect_Roti();
		setScene(selectRoti);
	}
	
	public void creatSelected_RotiScene()
	{
		Selected_Roti selected_Roti = new Selected_Roti();
		selected_Roti.createSelected_Roti();
		setScene(selected_Roti);
	}
	
	public void creatAttach_Items()
	{
		Attach_Item_On_Roti attach_Item_On_Roti = new Attach_Item_On_Roti();
		attach_Item_On_Roti.createAttachItemsOnRoti();
		setScene(attach_Item_On_Roti);
	}
	
	public void createRollRoti()
	{
		Roll_Roti roll_Roti = new Roll_Roti();
		roll_Roti.createRoll_Roti();
		setScene(roll_Roti);
	}
	
	public void createDecorate()
	{
		// The decorating sheet is reloaded on each visit, before Decorating is constructed and
		// built.
		ResourceManager.getInstance().loadDecoratingRegion();
		Decorating decorating = new Decorating();
		decorating.createDecorating();
		setScene(decorating);
	}
	
	private void setScene(Scene scene)
	{
		// The back key in MainActivity reads this field, so it always names the scene just given
		// to the engine.
		currentScene = scene;
		ResourceManager.getInstance().engine.setScene(scene);
	}
}
