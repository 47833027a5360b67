/*
 * Supplies the three React packages, main package first, in the order the test expects; each read
 * builds a fresh list of new instances.
 */
package com.facebook.react

import android.app.Application
import cl.json.RNSharePackage
import com.facebook.react.shell.MainReactPackage
import com.zoontek.rnbootsplash.RNBootSplashPackage

// React Native's build generates this from the native dependencies.
class PackageList(application: Application) {
  val packages: ArrayList<ReactPackage>
    get() = arrayListOf(MainReactPackage(), RNBootSplashPackage(), RNSharePackage())
}
