/*
 * Creates views by class name through reflection, looking up the (Context, AttributeSet)
 * constructor and caching it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;

public final class CustomViewInflater {

	public static final Class[] constructorSignature = new Class[]{Context.class, AttributeSet.class};
	public static final int[] onClickAttrs = new int[]{android.R.attr.onClick};
	public static final String[] viewPackages = new String[]{"android.widget.", "android.view.", "android.webkit."};
	public static final SmallArrayMap constructorCache = new SmallArrayMap();

	public final Object[] constructorArgs = new Object[2];

	public final View createView(Context context, String name, String prefix) {
		// The cache is keyed by the bare name, not the prefixed class name, so a later call with
		// the same name and a different prefix reuses the constructor found first.
		Constructor constructor = (Constructor) constructorCache.getOrDefault(name, null);
		try {
			if (constructor == null) {
				String className = prefix != null ? prefix.concat(name) : name;
				Class viewClass = Class.forName(className, false, context.getClassLoader()).asSubclass(View.class);
				constructor = viewClass.getConstructor(constructorSignature);
				constructorCache.put(name, constructor);
			}
			constructor.setAccessible(true);
			return (View) constructor.newInstance(constructorArgs);
		} catch (Exception e) {
			return null;
		}
	}

}
