package com.dorraren.plannual

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.zoontek.rnbootsplash.RNBootSplash

class MainActivity : ReactActivity() {

  @SuppressLint("SourceLockedOrientationActivity")
  override fun onCreate(savedInstanceState: Bundle?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // On Android 12+ use the splash drawable as the window background.
      window.setBackgroundDrawableResource(R.drawable.splash_screen)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Android 13+: hand the system splash screen over to the boot theme.
        splashScreen.setSplashScreenTheme(R.style.BootTheme)
      }
    }
    // Runs before super.onCreate so the boot theme is applied before React builds its view.
    RNBootSplash.init(this, R.style.BootTheme)
    // Set before super.onCreate so the first layout already uses the target orientation.
    applyOrientationPolicy(resources.configuration)
    // Passes null instead of savedInstanceState, so no saved view or fragment state is restored on
    // recreation.
    super.onCreate(null)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Re-apply the orientation policy whenever the configuration changes
    applyOrientationPolicy(newConfig)
  }

  @Suppress("DEPRECATION")
  private fun applyOrientationPolicy(config: Configuration) {
    // At 600dp, a 411dp phone is locked to portrait and an 800dp tablet rotates freely.
    val isTablet = config.smallestScreenWidthDp >= LARGE_SCREEN_MIN_SMALLEST_WIDTH_DP
    val target = if (isTablet) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    // Assigns only on change, because onConfigurationChanged calls this again after every change.
    if (requestedOrientation != target) {
      requestedOrientation = target
    }
  }

  // Smallest screen width (dp) from which the device is treated as a large screen
  private companion object {
    const val LARGE_SCREEN_MIN_SMALLEST_WIDTH_DP = 600
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Lets later getIntent calls see the newest intent, not the launch one.
    setIntent(intent)
  }

  /**
   * Must match the component name registered in JavaScript.
   */
  override fun getMainComponentName(): String = "KazanimCepte"

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)

  override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
    // run discards the helper's result, and every event still reaches super.
    return DetectTouchUtils.activityOnTouch(this, "com.facebook.react", me).run {
      super.dispatchTouchEvent(me)
    }
  }

}
