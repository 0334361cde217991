package com.lorleria.photo.camera.calculator.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorleria.photo.camera.calculator.tools.zone.exit.TaptoStart_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Test
    public void splashOpensTapToStartOnce() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TaptoStart_Activity.class.getName(), next.getComponent().getClassName());
    }
}
