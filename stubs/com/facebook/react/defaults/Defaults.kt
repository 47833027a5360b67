// Stand-in for React Native's defaults.
package com.facebook.react.defaults

import android.app.Activity
import android.app.Application
import android.content.Context
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost

abstract class DefaultReactNativeHost(application: Application) : ReactNativeHost()

/**
 * Writable from anywhere here; the real flag is set only through its load method.
 */
object DefaultNewArchitectureEntryPoint {
  var fabricEnabled = false
}

object DefaultReactHost {
  /**
   * Ignores context and jsRuntimeFactory; the real method creates and caches a host that runs
   * JavaScript on the given runtime.
   */
  fun getDefaultReactHost(context: Context, host: ReactNativeHost, jsRuntimeFactory: Any?) =
      ReactHost(host.getPackages(), host.getJSMainModuleName(), host.getUseDeveloperSupport())
}

class DefaultReactActivityDelegate(activity: Activity, mainComponentName: String, val fabricEnabled: Boolean) :
    ReactActivityDelegate(activity, mainComponentName)
