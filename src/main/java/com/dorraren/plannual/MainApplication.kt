/*
 * Sets up the React Native runtime for the app and a default notification channel. The legacy host
 * supplies packages, the JS entry module and build flags, and the lazily built React host wraps it
 * with a Hermes instance. onCreate runs the DexBridge hook before the base call, then creates the
 * channel, then loads the native entry point.
 */
package com.dorraren.plannual

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import cl.json.ShareApplication
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.ReactNativeHost
import com.facebook.react.PackageList
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.runtime.hermes.HermesInstance
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger

class MainApplication : Application(), ReactApplication, ShareApplication {

  override val reactNativeHost: ReactNativeHost =
      object : DefaultReactNativeHost(this) {
        override fun getPackages(): ArrayList<ReactPackage> =
            PackageList(this@MainApplication).packages

        override fun getJSMainModuleName(): String = "index"

        override fun getUseDeveloperSupport(): Boolean = BuildConfig.DEBUG

        override val isNewArchEnabled: Boolean = BuildConfig.IS_NEW_ARCHITECTURE_ENABLED
        override val isHermesEnabled: Boolean = BuildConfig.IS_HERMES_ENABLED
      }

  /**
   * Built on first access, so the Hermes instance is only created once reactHost is read.
   */
  override val reactHost: ReactHost by lazy {
    DefaultReactHost.getDefaultReactHost(applicationContext, reactNativeHost, HermesInstance())
  }

  /**
   * The share library builds file URIs with this authority, so it has to agree with the provider's
   * declared authority.
   */
  override fun getFileProviderAuthority(): String {
    return "com.dorraren.plannual.provider"
  }

  override fun onCreate() {
    Logger.d("SafeDK|SafeDK: App> Lcom/dorraren/plannual/MainApplication;->onCreate()V")
    DexBridge.appClassOnCreateBefore(this)
    super.onCreate()
    // Create the default notification channel on Android 8+
    createDefaultNotificationChannel()
    // If you opted-in for the New Architecture, we load the native entry point for this app.
    ReactNativeApplicationEntryPoint.loadReactNative(this)
  }

  /**
   * Channels exist only from API 26. Creating an existing id again keeps the importance users
   * already have, so editing it here won't change installed copies.
   */
  private fun createDefaultNotificationChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channelId = "kc_default"
      val name = "Bildirimler"
      val importance = NotificationManager.IMPORTANCE_HIGH
      val channel = NotificationChannel(channelId, name, importance)
      val mgr = this.getSystemService(NotificationManager::class.java)
      // If getSystemService returns null, no channel is created.
      mgr?.createNotificationChannel(channel)
    }
  }
}
