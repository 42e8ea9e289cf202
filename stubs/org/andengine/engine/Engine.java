// Stands in for AndEngine (GLES2), which no registry here serves: no renderer, only what the game calls.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Advances the scene and the camera's HUD once a frame on the main looper while started.
 */
public class Engine {

	private static final long FRAME_MILLIS = 16;

	private final Camera mCamera;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			onFrame();
		}
	};
	private Scene mScene;
	private long mLastFrameMillis;

	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public void start() {
		mLastFrameMillis = SystemClock.uptimeMillis();
		mHandler.removeCallbacks(mFrame);
		mHandler.postDelayed(mFrame, FRAME_MILLIS);
	}

	public void stop() {
		mHandler.removeCallbacks(mFrame);
	}

	/**
	 * Runs from a main-looper callback every 16 ms. AndEngine instead updates from its own update
	 * thread and skips a null scene, whereas here a null mScene throws.
	 */
	private void onFrame() {
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - mLastFrameMillis) / 1000f;
		mLastFrameMillis = now;
		final ArrayList<Runnable> runnables = new ArrayList<Runnable>(mUpdateThreadRunnables);
		mUpdateThreadRunnables.clear();
		for (Runnable runnable : runnables) {
			runnable.run();
		}
		mScene.onUpdate(secondsElapsed);
		mCamera.getHUD().onUpdate(secondsElapsed);
		mHandler.postDelayed(mFrame, FRAME_MILLIS);
	}

	/** Runs pRunnable at the start of the next frame. */
	public void runOnUpdateThread(Runnable pRunnable) {
		mUpdateThreadRunnables.add(pRunnable);
	}

	public boolean onTouchEvent(TouchEvent pTouchEvent) {
		return mScene.onSceneTouchEvent(pTouchEvent);
	}

	public Camera getCamera() {
		return mCamera;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
