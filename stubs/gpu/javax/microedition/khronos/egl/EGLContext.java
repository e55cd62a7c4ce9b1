// Stand-in for the phone's GPU under Robolectric, on the test class path only: android-all's
// EGLContext dies in native init. Its EGL10 reports one config from eglChooseConfig and true elsewhere.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

	/**
	 * Every EGL10 call just succeeds, unlike the native EGLImpl the real getEGL returns.
	 */
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
			new Class<?>[] { EGL10.class }, (proxy, method, args) -> {
				if (method.getName().equals("eglChooseConfig")) {
					((int[]) args[4])[0] = 1;
				}
				return method.getReturnType() == boolean.class ? true : null;
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
