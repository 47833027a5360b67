// Stand-in for react-native-share.
package cl.json

interface ShareApplication {
  fun getFileProviderAuthority(): String
}

/**
 * Empty here, while the real package registers native share modules.
 */
class RNSharePackage : com.facebook.react.ReactPackage
