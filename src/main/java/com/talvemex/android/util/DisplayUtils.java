package com.talvemex.android.util;

import android.content.Context;

/**
 * Simple class to do fast math for display conversion. Probably too simple to worry about.
 */
public class DisplayUtils {

  /**
   * Convert a given number of DP into pixels, based on the device density. Useful to ensure
   * no visible sizing differences between devices with different DPI.
   *
   * @param dp Value in DP.
   * @param context Context used to read the display metrics.
   * @return Equivalent in pixels.
   */
  public static int dpToPx(int dp, Context context) {
      // Rounds to the nearest pixel. For example, at density 1.5, 10 dp gives 15 px and 3 dp gives
      // 4.5, which rounds to 5 px.
      return Math.round(context.getResources().getDisplayMetrics().density * dp);
  }
}
