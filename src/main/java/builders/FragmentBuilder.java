package builders;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Hilt's FragmentComponentBuilder under the name the shrunk code implements.
 */
public interface FragmentBuilder extends FragmentComponentBuilder {
}
