// Stand-in for SafeDK's touch hook.
package com.safedk.android.analytics.brandsafety

import android.app.Activity
import android.view.MotionEvent

object DetectTouchUtils {
  fun activityOnTouch(activity: Activity, sdkPackage: String, event: MotionEvent?) {}
}
