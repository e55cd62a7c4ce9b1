// Stand-in for the phone's GPU under Robolectric, on the test class path only: EGL10's static init
// makes a GLImpl, whose own native init dies on the JVM.
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

/**
 * Has no GL methods, unlike Android's GLImpl.
 */
public class GLImpl implements GL {
}
