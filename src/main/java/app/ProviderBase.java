package app;

/**
 * Base of the providers (BlendModeProvider extends it); it adds no members.
 */
public interface ProviderBase {
}
