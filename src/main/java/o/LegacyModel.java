package o;

/** A model in the legacy form that TriggerSerializer maps to a span before serializing. */
public interface LegacyModel {
}
