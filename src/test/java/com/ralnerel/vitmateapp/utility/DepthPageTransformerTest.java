/*
 * Checks, under Robolectric, that DepthPageTransformer fades and shrinks a page moving out to the
 * left, leaves a page coming in from the right at full size and opacity, and hides a page that is
 * fully off screen.
 */
package com.ralnerel.vitmateapp.utility;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DepthPageTransformerTest {

    @Test
    public void leavingPageFadesAndShrinksWhileComingPageSlidesIn() {
        DepthPageTransformer transformer = new DepthPageTransformer();
        View leaving = new View(RuntimeEnvironment.getApplication());
        // A position of -0.5 means the page is halfway out to the left.
        transformer.transformPage(leaving, -0.5f);
        assertEquals(0.5f, leaving.getAlpha(), 0.001f);
        assertEquals(0.875f, leaving.getScaleX(), 0.001f);

        View coming = new View(RuntimeEnvironment.getApplication());
        // A positive position leaves alpha and scale unchanged.
        transformer.transformPage(coming, 0.5f);
        assertEquals(1f, coming.getAlpha(), 0.001f);
        assertEquals(1f, coming.getScaleX(), 0.001f);

        View offScreen = new View(RuntimeEnvironment.getApplication());
        // At -1 the page is expected to be fully transparent.
        transformer.transformPage(offScreen, -1f);
        assertEquals(0f, offScreen.getAlpha(), 0.001f);
    }
}
