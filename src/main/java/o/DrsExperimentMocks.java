package o;

/** A mock server's experiment (DRS) assignments for this device, as MobitoApi reads them. */
public final class DrsExperimentMocks {
}
