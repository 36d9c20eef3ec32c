package quametix.studios.android.fragment.manage;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import quametix.studios.android.fragment.annotation.FactoryFragment;
import quametix.studios.android.fragment.annotation.FragmentAnnotations;

/**
 * Base factory that creates fragments for ids. The ids are the public static int fields of the
 * factory class annotated with {@link FactoryFragment}, which names the fragment class of the id.
 */
public abstract class BaseFragmentFactory {

	/**
	 * Creates a new instance of the fragment whose {@link FactoryFragment} field holds the
	 * <var>fragmentId</var>.
	 *
	 * @param fragmentId Id of the fragment to be created.
	 * @return The new fragment, or {@code null} if this factory has no fragment for the id or the
	 * fragment annotations are disabled.
	 */
	@Nullable
	public Fragment createFragment(final int fragmentId) {
		if (!FragmentAnnotations.isEnabled()) {
			return null;
		}
		for (final Field field : getClass().getFields()) {
			final FactoryFragment annotation = field.getAnnotation(FactoryFragment.class);
			if (annotation == null || !Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			try {
				if (field.getInt(null) == fragmentId) {
					return annotation.value().getConstructor().newInstance();
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Failed to create fragment for id(" + fragmentId + ").", e);
			}
		}
		return null;
	}
}
