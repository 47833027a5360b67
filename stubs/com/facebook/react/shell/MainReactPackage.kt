// Stand-in for React Native's main package.
package com.facebook.react.shell

/**
 * Registers no core modules here, unlike the real package.
 */
class MainReactPackage : com.facebook.react.ReactPackage
