package app;

/**
 * One blend mode a BlendModeProvider offers.
 */
public class BlendModeEntry {
}
