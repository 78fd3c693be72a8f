// Device stand-in (not part of the app): a Robolectric shadow telling libGDX that the missing
// device has OpenGL ES 2.0, since EGL cannot be asked on the JVM.
package com.beldator.wordsearch.device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
