/*
 * Follows the start-up path and the main menu. Splash hands over to TaptoStart_Activity after a
 * delay, and its start key opens Select_Activity, whose keys open the calculator, camera and unit
 * screens; the gift key shows the interstitial ad. next takes the next started intent from an
 * activity and checks its target, so each call uses up one intent, in the order they were started.
 * The permission test calls onRequestPermissionsResult directly to check when the menu asks again.
 */
package com.lorleria.photo.camera.calculator.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.exit.TaptoStart_Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private static void idle(int seconds) {
        // idleFor moves the paused main looper's clock forward, running every post that falls due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void splashLeadsOnceThroughTapToStartToMainMenu() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Eleven seconds passes both the splash handover and its 10 s timer. Only one intent may
        // have been started, and the splash must be finishing.
        idle(11);
        Intent tap = next(splash, TaptoStart_Activity.class);
        assertNull("the 10 s timer must not open a second screen", shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());

        TaptoStart_Activity start = Robolectric.buildActivity(TaptoStart_Activity.class, tap).setup().get();
        start.findViewById(R.id.start).performClick();
        next(start, Select_Activity.class);
        // The privacy key starts an ACTION_VIEW intent whose data is the policy page, so it opens
        // in whatever app handles web links.
        start.findViewById(R.id.privacy_policy).performClick();
        Intent browser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.calculator-apps.example/AppsFolder/AppsPrivacy/privacy_policy.html",
                browser.getDataString());
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }

    @Test
    public void mainMenuOpensItsScreensAndGiftShowsInterstitial() {
        Select_Activity menu = Robolectric.buildActivity(Select_Activity.class).setup().get();
        // One second of idling lets the first interstitial load before the gift is pressed.
        idle(1);
        menu.findViewById(R.id.scientific_calculator).performClick();
        next(menu, ScientificCalculator_Activity.class);
        menu.findViewById(R.id.camera_calculator).performClick();
        next(menu, Camera_Activity.class);
        menu.findViewById(R.id.unit_convert).performClick();
        next(menu, SelectUnit_Activity.class);

        // interstitialAd is static on Select_Activity, so it is read through the class. Showing
        // uses up the loaded ad, closing it brings the gift back, and the next ad is loaded after
        // another second.
        assertTrue(Select_Activity.interstitialAd.isLoaded());
        menu.findViewById(R.id.img_gift).performClick();
        assertFalse("the loaded ad was shown", Select_Activity.interstitialAd.isLoaded());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.img_gift_blast).getVisibility());
        assertEquals("closing the ad brings the gift back", View.VISIBLE, menu.giftButton.getVisibility());
        idle(1);
        assertTrue("the next ad is loaded", Select_Activity.interstitialAd.isLoaded());

        menu.findViewById(R.id.iv_back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void permissionsAreAskedOnlyWhileOneIsMissing() {
        Select_Activity menu = Robolectric.buildActivity(Select_Activity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(menu).getLastRequestedPermission();
        // The first onCreate asks for three permissions in one request: the same three that are
        // granted further down.
        assertEquals(3, asked.requestedPermissions.length);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // All three denied and no rationale to show, as after "never ask again": the activity must
        // not ask again, so the same request object stays the last one.
        menu.onRequestPermissionsResult(100, asked.requestedPermissions, denied);
        assertSame("denied with never ask again: no new request", asked, shadowOf(menu).getLastRequestedPermission());
        // Once the camera permission reports a rationale, a denial counts as a plain refusal and a
        // new request is made.
        shadowOf(menu.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        menu.onRequestPermissionsResult(100, asked.requestedPermissions, denied);
        assertNotSame("denied once: asked again", asked, shadowOf(menu).getLastRequestedPermission());

        // With all three granted before creation, onCreate makes no request at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Select_Activity granted = Robolectric.buildActivity(Select_Activity.class).setup().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
