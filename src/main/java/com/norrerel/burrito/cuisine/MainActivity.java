/*
 * Hosts the AndEngine game on a fixed 800 by 480 landscape camera and lays an Android image view
 * for eating over the render view. onCreateResources hands the activity, engine and vbom to
 * ResourceManager before onCreateScene asks SceneManager for the splash. Scenes built after that
 * can therefore reach those three objects. The back key goes to whichever scene SceneManager holds
 * as current. The view, picture and ad methods post their work with runOnUiThread. The picture
 * bitmap is shared by show_eating_xml, which replaces it, and by the touch listener, which bites
 * holes in it.
 */
package com.norrerel.burrito.cuisine;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.norrerel.burrito.cuisine.manager.ResourceManager;
import com.norrerel.burrito.cuisine.manager.SceneManager;
import com.norrerel.burrito.cuisine.scene.Attach_Item_On_Roti;
import com.norrerel.burrito.cuisine.scene.Decorating;
import com.norrerel.burrito.cuisine.scene.MenuScene;
import com.norrerel.burrito.cuisine.scene.Roll_Roti;
import com.norrerel.burrito.cuisine.scene.SelectRoti;
import com.norrerel.burrito.cuisine.scene.Selected_Roti;
import com.norrerel.burrito.cuisine.scene.SoundClass;
import com.startapp.sdk.adsbase.StartAppAd;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class MainActivity extends SimpleBaseGameActivity
{
	/**
	 * The camera's view in scene units, fixed to landscape in onCreateEngineOptions.
	 */
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;
	/**
	 * Radius of one bite, in the eaten picture's pixels.
	 */
	private static final int BITE_RADIUS = 40;
	
	/**
	 * The camera's HUD: the layer that the scenes attach to, drawn over the scene.
	 */
	public HUD hud;
	/**
	 * The eating view, laid over the game view and hidden until show_eating_xml.
	 */
	public ImageView img;
	/**
	 * A mutable ARGB_8888 copy of the captured picture, null until show_eating_xml runs. Bites
	 * edit it in place, and the view shows the holes after invalidate.
	 */
	private Bitmap eatingBitmap;
	/**
	 * Created lazily by getEditor and then reused, so puts from separate callers collect until one
	 * of them commits or applies.
	 */
	private SharedPreferences.Editor editor;
	
	@Override
	public EngineOptions onCreateEngineOptions()
	{
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The HUD is made here with the camera, so the field is set before any scene is built.
		hud = new HUD();
		camera.setHUD(hud);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, camera);
	}
	
	@Override
	protected void onSetContentView()
	{
		super.onSetContentView();
		// The inflated layout is added on top of the render view and fills the window, so its
		// image view covers the game whenever it is visible.
		addContentView(getLayoutInflater().inflate(R.layout.eating, null), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		img = findViewById(R.id.img);
		// Each tap on the picture plays the eat sound and takes a round bite where tapped.
		img.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					// Uses the same mute rule as the theme music: only a stored 1 silences it.
					// seekTo(0) restarts the sound, so quick bites each play from the start.
					if (getSharedPreferences().getInt("soundInfo", 0) != 1)
					{
						SoundClass.getInstance().eat_sound.seekTo(0);
						SoundClass.getInstance().eat_sound.play();
					}
					// Scales the touch from view pixels to bitmap pixels. For example, a tap at x
					// 300 in a 600-wide view over an 800-wide bitmap gives biteX 300*800/600 =
					// 400.
					int biteX = (int) (event.getX() * eatingBitmap.getWidth() / v.getWidth());
					int biteY = (int) (event.getY() * eatingBitmap.getHeight() / v.getHeight());
					// The loops cover a square of side 2*BITE_RADIUS around the bite, clamped to
					// the bitmap so that taps near an edge stay inside it. The upper bounds are
					// exclusive.
					for (int x = Math.max(0, biteX - BITE_RADIUS); x < Math.min(eatingBitmap.getWidth(), biteX + BITE_RADIUS); x++)
					{
						for (int y = Math.max(0, biteY - BITE_RADIUS); y < Math.min(eatingBitmap.getHeight(), biteY + BITE_RADIUS); y++)
						{
							// Keeps only points strictly inside the circle. With radius 40, the
							// point 40 px straight right of the centre stays, but one at offset
							// (30, 20) is cleared, because 900+400=1300 < 1600.
							if ((x - biteX) * (x - biteX) + (y - biteY) * (y - biteY) < BITE_RADIUS * BITE_RADIUS)
							{
								eatingBitmap.setPixel(x, y, Color.TRANSPARENT);
							}
						}
					}
					// setPixel changed the bitmap the view already shows, so a redraw is needed
					// for the hole to appear.
					v.invalidate();
				}
				// Returning true consumes the gesture while the view is visible, so the touches do
				// not reach the game view beneath.
				return true;
			}
		});
	}
	
	@Override
	protected void onCreateResources()
	{
		// These must be set before any scene is built, because ResourceManager loads textures
		// through activity.getAssets() and SceneManager.setScene calls engine.setScene.
		ResourceManager.getInstance().activity = this;
		ResourceManager.getInstance().engine = mEngine;
		ResourceManager.getInstance().vbom = getVertexBufferObjectManager();
		
		SoundClass.getInstance().load_game_sound();
		// soundInfo 1 means muted; an unset value counts as on.
		if (getSharedPreferences().getInt("soundInfo", 0) != 1)
		{
			SoundClass.getInstance().theme_music.play();
		}
	}
	
	@Override
	protected Scene onCreateScene()
	{
		// createSplashScene builds the splash and stores it as currentScene, which becomes the
		// first scene returned to the engine.
		SceneManager.getInstance().createSplashScene();
		return SceneManager.getInstance().currentScene;
	}
	
	/**
	 * The back key opens the current scene's dialog; the splash has none.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode != KeyEvent.KEYCODE_BACK)
		{
			return super.onKeyDown(keyCode, event);
		}
		// A scene of a type not listed falls through, and the key is still consumed.
		Scene scene = SceneManager.getInstance().currentScene;
		if (scene instanceof MenuScene)
			((MenuScene) scene).appearDialog();
		else if (scene instanceof SelectRoti)
			((SelectRoti) scene).appearDialog();
		else if (scene instanceof Selected_Roti)
			((Selected_Roti) scene).appearDialog();
		else if (scene instanceof Attach_Item_On_Roti)
			((Attach_Item_On_Roti) scene).appearDialog();
		else if (scene instanceof Roll_Roti)
			((Roll_Roti) scene).appearDialog();
		else if (scene instanceof Decorating)
			((Decorating) scene).appearDialog();
		// Back is consumed for every scene, so super.onKeyDown never sees it and cannot apply its
		// default handling.
		return true;
	}
	
	/**
	 * The game's one preferences file.
	 */
	public SharedPreferences getSharedPreferences()
	{
		// The file is looked up by name on each call. Android returns the same instance for the
		// same name, so writes made through getEditor show here once they are committed or
		// applied.
		return getSharedPreferences("burrito", MODE_PRIVATE);
	}
	
	/**
	 * The same editor each time, so that putInt and a later commit act on one edit.
	 */
	public SharedPreferences.Editor getEditor()
	{
		if (editor == null)
		{
			editor = getSharedPreferences().edit();
		}
		return editor;
	}
	
	/**
	 * Shows the captured EatingFolder/image_to_eat.png in the eating view.
	 */
	public void show_eating_xml()
	{
		// Runs on the UI thread because it changes the view. The bitmap field is also written
		// there, on the same thread the touch listener reads it.
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// Decoded bitmaps are immutable, so this mutable ARGB_8888 copy is what lets
				// setPixel make transparent holes. Each call replaces the earlier bitmap with an
				// uneaten one.
				eatingBitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/EatingFolder/image_to_eat.png")
						.copy(Bitmap.Config.ARGB_8888, true);
				img.setImageBitmap(eatingBitmap);
				img.setVisibility(View.VISIBLE);
			}
		});
	}
	
	/**
	 * Posts to the UI thread so it can be called from any thread. visibility is a View constant
	 * such as VISIBLE or INVISIBLE.
	 */
	public void setVisibleInvisibleToImageView(final int visibility)
	{
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				img.setVisibility(visibility);
			}
		});
	}
	
	public void showStartAp()
	{
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// The boolean result of showAd is ignored.
				StartAppAd.showAd(MainActivity.this);
			}
		});
	}
	
	/**
	 * Loads an interstitial and shows it once it has loaded.
	 */
	public void admobInterstial()
	{
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// A fresh interstitial on each call, final so that the anonymous listener can call
				// show on that same object.
				final InterstitialAd interstitial = new InterstitialAd(MainActivity.this);
				interstitial.setAdListener(new AdListener()
				{
					@Override
					public void onAdLoaded()
					{
						interstitial.show();
					}
				});
				// The listener is set before loadAd, so onAdLoaded is in place however soon the
				// load finishes.
				interstitial.loadAd(new AdRequest.Builder().build());
			}
		});
	}
}
