package common;

/**
 * Platform services over the device and the UI listener that knows the current screen.
 */
public class PlatformServiceImpl implements PlatformService {
    private final IDevice device;
    private final IOnUIListener uiListener;

    public PlatformServiceImpl(IDevice device, IOnUIListener uiListener) {
        this.device = device;
        this.uiListener = uiListener;
    }
}
