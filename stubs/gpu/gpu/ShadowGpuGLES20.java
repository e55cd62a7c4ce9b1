// Stand-in for the phone's GPU under Robolectric, on the test class path only: adds to Robolectric's
// GLES20 shadow the calls that libGDX's textures and shaders need answered.
package gpu;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import android.opengl.GLES20;

@Implements(GLES20.class)
public class ShadowGpuGLES20 extends ShadowGLES20 {

	@Implementation
	protected static String glGetString(int name) {
		return "";
	}

	/**
	 * Here and below, any pname reads 1, so compiles and links always appear to succeed.
	 */
	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(0, 1);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(0, 1);
	}
}
