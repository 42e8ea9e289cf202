/*
 * Plays to the end of decorating and checks the finishing buttons by tapping their camera
 * coordinates: save, mail, the store link, eat, and the back dialog that offers a new burrito.
 * Files are checked on Robolectric's external storage, started activities through the activity
 * shadow, and toasts through ShadowToast. Ad requests are counted by the log lines that the ad
 * stubs write, since no ad service answers.
 */
package com.norrerel.burrito.cuisine.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.norrerel.burrito.cuisine.GameTestCase;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Save, share, more games, eat, play again, and the ads.
 */
public class FinishTest extends GameTestCase
{
	private static final String WEB_STORE = "https://play.google.com/store/apps/developer?id=Demo+Studio";

	@Test
	public void saveWritesThePictureToDemoStudio()
	{
		finishDecorating();
		File picture = new File(Environment.getExternalStorageDirectory(), "DemoStudio/DemoStudio.png");
		// Checked first, so that the later decode shows the tap wrote the file.
		assertFalse(picture.exists());
		tap(79, 213);
		assertTrue(SoundClass.getInstance().camera_sound.isPlaying());
		// The file is read only after 0.3 s of looper time, so the write is expected by then
		// rather than at the tap.
		advance(0.3);
		Bitmap saved = BitmapFactory.decodeFile(picture.getPath());
		// The picture is as wide as the display in pixels, not the 800-unit camera.
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, saved.getWidth());
		assertEquals("Image Save in SD Card in DemoStudio Directory", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedCaptureIsToldAndNothingIsEaten() throws Exception
	{
		finishDecorating();
		// files in the way of both folders
		new File(Environment.getExternalStorageDirectory(), "DemoStudio").createNewFile();
		new File(Environment.getExternalStorageDirectory(), "EatingFolder").createNewFile();
		tap(79, 213);
		advance(0.3);
		assertEquals("Image not capture", ShadowToast.getTextOfLatestToast());
		tap(79, 393);
		// There are two toasts, one for each failed capture. The rolled roti stays shown and the
		// eating view stays hidden, because no picture was made.
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(Roll_Roti.getInstance().roti_2_Roll_AnimatedSprite.isVisible());
		assertEquals(View.INVISIBLE, activity.img.getVisibility());
	}

	@Test
	public void mailSharesThePicture()
	{
		finishDecorating();
		File picture = new File(Environment.getExternalStorageDirectory(), "DemoStudio/DemoStudio.png");
		// no save first: the mail button writes the picture it shares
		tap(79, 118);
		advance(0.3);
		assertTrue(picture.exists());
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void moreOpensTheStoreOrElseTheWebPage()
	{
		finishDecorating();
		tap(79, 303);
		advance(0.3);
		// By Robolectric's default, an intent that nothing resolves still counts as started, so
		// the market link is recorded.
		assertEquals(Uri.parse("market://developer?id=Demo+Studio"), shadowOf(activity).getNextStartedActivity().getData());

		// no store app: only a browser takes the link
		shadowOf(activity.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_STORE)), browser);
		tap(79, 303);
		advance(0.3);
		assertEquals(Uri.parse(WEB_STORE), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void eatShowsThePictureAndEachTapTakesABite()
	{
		finishDecorating();
		tap(79, 393);
		Decorating decorating = (Decorating) scene();
		assertTrue(new File(Environment.getExternalStorageDirectory(), "EatingFolder/image_to_eat.png").exists());
		assertFalse(decorating.sauce_AnimatedSprite.isVisible());
		assertFalse(Roll_Roti.getInstance().roti_2_Roll_AnimatedSprite.isVisible());
		assertFalse(Attach_Item_On_Roti.getInstance().meat_AnimatedSprite.isVisible());
		assertEquals(View.VISIBLE, activity.img.getVisibility());
		Bitmap picture = ((BitmapDrawable) activity.img.getDrawable()).getBitmap();
		// The alpha is the top byte: 255 means the pixel at (100, 200) is opaque before the bite.
		assertEquals(255, picture.getPixel(100, 200) >>> 24);

		// The bitmap point is scaled into view coordinates, the reverse of the listener's mapping,
		// so the bite is centred on (100, 200).
		MotionEvent bite = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
				100f * activity.img.getWidth() / picture.getWidth(), 200f * activity.img.getHeight() / picture.getHeight(), 0);
		activity.img.dispatchTouchEvent(bite);
		assertTrue(SoundClass.getInstance().eat_sound.isPlaying());
		assertEquals(0, picture.getPixel(100, 200) >>> 24);
		// (10, 10) lies about 210 px from the bite centre, far past the 40 px radius, so it stays
		// opaque.
		assertEquals(255, picture.getPixel(10, 10) >>> 24);
	}

	@Test
	public void backOnDecoratingOffersANewBurrito()
	{
		toDecorating();
		back();
		advance(0.5);
		// No
		assertEquals(0, exitStatusOfTap(487, 285));
		// Yes
		tap(267, 285);
		// Yes goes back to a new menu. After 0.1 s the HUD has no children and the eating view is
		// hidden again.
		assertTrue(scene() instanceof MenuScene);
		advance(0.1);
		assertEquals(0, activity.hud.getChildCount());
		assertEquals(View.INVISIBLE, activity.img.getVisibility());
	}

	@Test
	public void eachSceneReachesTheAdStandIns()
	{
		// Nothing is requested before the first frames. The splash-to-menu step asks for one
		// StartApp ad and one interstitial, and the menu's start button asks for a second
		// interstitial.
		assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
		toMenu();
		assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		advance(2);
		tap(315, 225);
		advance(0.6);
		assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
