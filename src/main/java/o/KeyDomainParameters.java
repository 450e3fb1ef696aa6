package o;

/**
 * The domain parameters a key parameter is tied to (held by ActivityNavArgsLazyKt$navArgs$1).
 */
public class KeyDomainParameters {
}
