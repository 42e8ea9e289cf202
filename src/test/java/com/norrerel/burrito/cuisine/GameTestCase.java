package com.norrerel.burrito.cuisine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.security.Permission;
import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game from its launcher activity and plays it as a player would: touches at camera
 * coordinates through the render view, the clock advanced with the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase
{
	protected MainActivity activity;
	protected View renderView;

	@Before
	public void startGame()
	{
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		renderView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	protected void advance(double seconds)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected Scene scene()
	{
		return activity.getEngine().getScene();
	}

	protected void touch(int action, float x, float y)
	{
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
				x * renderView.getWidth() / 800f, y * renderView.getHeight() / 480f, 0);
		renderView.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float x, float y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A touch down at the start, moves of at most 10 px, and up at the end. */
	protected void drag(float fromX, float fromY, float toX, float toY)
	{
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		int steps = (int) Math.ceil(Math.max(Math.abs(toX - fromX), Math.abs(toY - fromY)) / 10);
		for (int i = 1; i <= steps; i++)
		{
			touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / steps, fromY + (toY - fromY) * i / steps);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	protected void back()
	{
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** Taps and returns the status that the tap ends the process with; fails if it does not. */
	@SuppressWarnings("removal")
	protected int exitStatusOfTap(float x, float y)
	{
		SecurityManager previous = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager()
		{
			@Override
			public void checkPermission(Permission permission)
			{
			}

			@Override
			public void checkExit(int status)
			{
				throw new ExitCalled(status);
			}
		});
		try
		{
			tap(x, y);
		}
		catch (ExitCalled exit)
		{
			return exit.status;
		}
		finally
		{
			System.setSecurityManager(previous);
		}
		throw new AssertionError("the process did not end");
	}

	private static class ExitCalled extends SecurityException
	{
		final int status;

		ExitCalled(int status)
		{
			this.status = status;
		}
	}

	// The way through the game, as the tests play it before each step.

	protected void toMenu()
	{
		advance(4.1);
	}

	protected void toSelectRoti()
	{
		toMenu();
		advance(2);
		tap(315, 225);
		advance(0.6);
	}

	/** With the second roti. */
	protected void toSelectedRoti()
	{
		toSelectRoti();
		tap(416, 370);
		tap(700, 136);
	}

	/** Painted in the third colour. */
	protected void toAttachItems()
	{
		toSelectedRoti();
		tap(611, 345);
		drag(555, 155, 330, 313);
		tap(700, 136);
	}

	/** Opens each panel and picks one icon from it. */
	protected void addFillings()
	{
		advance(2.7);
		for (float y : new float[] { 123, 243, 363 })
		{
			tap(72, y);
			advance(0.6);
			tap(206, y - 15);
			advance(0.6);
		}
	}

	protected void toRollRoti()
	{
		toAttachItems();
		addFillings();
		tap(700, 136);
	}

	protected void toDecorating()
	{
		toRollRoti();
		tap(420, 190);
		tap(700, 136);
	}

	/** The arrow after 6 s, and the buttons slid in. */
	protected void finishDecorating()
	{
		toDecorating();
		advance(6.1);
		tap(700, 136);
		advance(1.1);
	}
}
