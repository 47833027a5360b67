/*
 * Fixed build flags that turn on debug support, the new architecture and Hermes.
 */
package com.dorraren.plannual

// Android's build generates this; here for a debug build.
object BuildConfig {
  const val DEBUG = true
  const val IS_NEW_ARCHITECTURE_ENABLED = true
  const val IS_HERMES_ENABLED = true
}
