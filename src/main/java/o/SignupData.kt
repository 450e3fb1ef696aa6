package o

/** The signup flow's features the application holds (FlowStateResolver reads them). */
class SignupData(
    val loginFeature: LoginFeature,
    val deepLinkingFeature: DeepLinkingFeature,
    val signupFeature: SignupFeature,
    val sessionFeature: SessionFeature
) {
    /** How version updates may be installed (VersionUpdateHelper asks). */
    val splitApkEligibility = SplitApkEligibility()
}
