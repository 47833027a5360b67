/*
 * Robolectric tests that boot the application and its launcher activity and check what they set
 * up: the SafeDK start log, the notification channel, the Fabric flag, the React host, the file
 * provider, the splash theme, orientation by screen width, intent delivery and touch dispatch.
 * Most tests go through launch, which first proves that the launcher intent targets MainActivity.
 * With the stub ReactActivity, the delegate is created in onCreate and takes its host from the
 * application, so the host the activity sees must be the very object app.reactHost returns.
 */
package com.dorraren.plannual

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo.*
import android.view.MotionEvent
import com.facebook.react.defaults.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication

  /**
   * Robolectric's setup drives the activity through create, start, resume and visible, so every
   * test gets a fully started activity.
   */
  private fun launch() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.let {
    assertEquals(MainActivity::class.java.name, it.component!!.className)
    Robolectric.buildActivity(MainActivity::class.java, it).setup()
  }

  @Test fun appStart() {
    // Passes only if some message under the SafeDK tag, the tag the stub Logger writes to, ends
    // with the onCreate signature of MainApplication.
    assertTrue(ShadowLog.getLogsForTag("SafeDK").any { it.msg.endsWith("MainApplication;->onCreate()V") })
    val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("kc_default")
    assertEquals("Bildirimler" to NotificationManager.IMPORTANCE_HIGH, channel.name to channel.importance)
    assertTrue(DefaultNewArchitectureEntryPoint.fabricEnabled)
  }

  @Test fun reactNativeHost() {
    val host = launch().get().reactActivityDelegate.reactHost
    assertSame(app.reactHost, host)
    assertEquals(listOf("MainReactPackage", "RNBootSplashPackage", "RNSharePackage"), host.packages.map { it::class.simpleName })
    assertEquals("index" to BuildConfig.DEBUG, host.jsMainModuleName to host.useDeveloperSupport)
  }

  @Test fun sharedFiles() {
    val provider = app.packageManager.resolveContentProvider(app.getFileProviderAuthority(), 0)
    assertEquals("androidx.core.content.FileProvider", provider!!.name)
  }

  @Test fun launcherOpensMainActivity() {
    val activity = launch().get()
    assertEquals(R.drawable.splash_screen, shadowOf(shadowOf(activity.window).backgroundDrawable).createdFromResId)
    assertEquals(R.style.BootTheme, activity.themeResId)
    val delegate = activity.reactActivityDelegate as DefaultReactActivityDelegate
    assertEquals(activity.mainComponentName, delegate.mainComponentName)
    assertTrue(delegate.fabricEnabled)
  }

  @Test fun orientation() {
    val controller = launch()
    val activity = controller.get()
    assertEquals(SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    // At 600dp wide the orientation must be unspecified and at 599dp it must stay portrait, so the
    // switch lies exactly at 600dp.
    for ((width, orientation) in listOf(600 to SCREEN_ORIENTATION_UNSPECIFIED, 599 to SCREEN_ORIENTATION_PORTRAIT)) {
      RuntimeEnvironment.setQualifiers("sw${width}dp-w${width}dp-h900dp")
      // assertSame shows the change reached the running activity instead of recreating it.
      assertSame(activity, controller.configurationChange().get())
      assertEquals(orientation, activity.requestedOrientation)
    }
  }

  @Test fun newIntent() {
    val intent = Intent(Intent.ACTION_VIEW)
    assertSame(intent, launch().newIntent(intent).get().intent)
  }

  @Test fun touch() {
    val activity = launch().get()
    var touched = false
    activity.window.decorView.setOnTouchListener { _, _ -> touched = true; true }
    activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    assertTrue(touched)
  }
}
