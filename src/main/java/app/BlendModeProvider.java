/*
 * Declares a provider that supplies a set of blend mode entries.
 */
package app;

import java.util.Set;

public interface BlendModeProvider extends ProviderBase {
    Set<BlendModeEntry> getBlendModes();
}
