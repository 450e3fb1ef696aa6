package common;

/**
 * The UI hook handed to ServiceFactory.init; the service module uses it as its IOnUIListener.
 */
public interface ServiceLogo extends IOnUIListener {
}
