// Stand-in for React Native's Hermes engine.
package com.facebook.react.runtime.hermes

/**
 * Empty here; the real class wraps a Hermes JavaScript runtime.
 */
class HermesInstance
