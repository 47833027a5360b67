// Stand-in for React Native's ReactActivity.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

/**
 * Extends plain Activity here; the real class extends AppCompatActivity and forwards lifecycle
 * events to its delegate.
 */
public abstract class ReactActivity extends Activity {
  private ReactActivityDelegate delegate;

  public abstract String getMainComponentName();

  protected abstract ReactActivityDelegate createReactActivityDelegate();

  public ReactActivityDelegate getReactActivityDelegate() {
    return delegate;
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The real class creates its delegate in its constructor, so here the getter returns null
    // until onCreate.
    delegate = createReactActivityDelegate();
    delegate.loadApp();
  }
}
