package o;

/**
 * What the core component hands out (DimensionProvider.get, CoreModule's provider); no caller reads
 * a member of it.
 */
public interface CoreDependency {
}
