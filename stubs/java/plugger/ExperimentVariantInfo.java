/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package plugger;

/** Which variant of an experiment the user is in. */
public final class ExperimentVariantInfo {
    private final String experiment;
    private final String variant;

    public ExperimentVariantInfo(String experiment, String variant) {
        this.experiment = experiment;
        this.variant = variant;
    }
}
