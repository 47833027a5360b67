// Stand-in for SafeDK's start hook.
package com.safedk.android.internal

object DexBridge {
  fun appClassOnCreateBefore(application: android.app.Application) {}
}
