/*
 * Supplies all experiments in one map, whose outer level ExperimentOverrideStore.update copies.
 */
package app;

import java.util.Map;

/** Where experiment values come from: experiment name to its values (variables by name). */
public interface ExperimentSource {
    Map<String, Map<String, Object>> getExperiments();
}
