// Stand-in for React Native's core.
package com.facebook.react

import android.app.Activity
import android.content.Context
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

interface ReactPackage

interface ReactApplication {
  val reactNativeHost: ReactNativeHost
  val reactHost: ReactHost
}

abstract class ReactNativeHost {
  open val isNewArchEnabled = false
  open val isHermesEnabled = true
  abstract fun getPackages(): List<ReactPackage>
  abstract fun getJSMainModuleName(): String
  abstract fun getUseDeveloperSupport(): Boolean
}

/**
 * A plain holder here; the real ReactHost is an interface.
 */
class ReactHost(val packages: List<ReactPackage>, val jsMainModuleName: String, val useDeveloperSupport: Boolean)

open class ReactActivityDelegate(val activity: Activity, val mainComponentName: String) {
  lateinit var reactHost: ReactHost

  /**
   * Only copies the application's host; the real loadApp takes a component name and starts
   * rendering it.
   */
  fun loadApp() {
    reactHost = (activity.application as ReactApplication).reactHost
  }
}

object ReactNativeApplicationEntryPoint {
  /**
   * Only sets the Fabric flag; the real call also loads React Native's native libraries.
   */
  fun loadReactNative(context: Context) {
    if ((context as ReactApplication).reactNativeHost.isNewArchEnabled) DefaultNewArchitectureEntryPoint.fabricEnabled = true
  }
}
