package builders;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Hilt's ActivityComponentBuilder under the name the shrunk code implements.
 */
public interface ActivityBuilder extends ActivityComponentBuilder {
}
