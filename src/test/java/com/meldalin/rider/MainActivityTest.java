/*
 * Starts MainActivity through Robolectric and checks that its title is the app name, that its
 * theme's window background is the splash drawable, and that the content frame holds only the
 * inflated launch screen layout.
 */
package com.meldalin.rider;

import static org.junit.Assert.assertEquals;

import android.content.res.TypedArray;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsUnderSplashThemeAndShowsTheLaunchScreen() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());

    TypedArray window =
        activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
    // Index 0 is the sole requested attribute; the default 0 makes an unset background fail the
    // comparison.
    assertEquals(R.drawable.background_splash, window.getResourceId(0, 0));
    window.recycle();

    ViewGroup content = activity.findViewById(android.R.id.content);
    assertEquals(1, content.getChildCount());
    assertEquals(R.layout.launch_screen, content.getChildAt(0).getSourceLayoutResId());
  }
}
