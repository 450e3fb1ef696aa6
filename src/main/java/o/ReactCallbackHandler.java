/*
 * Bridges the app's message pool to a React-side dispatcher. Constructing an instance subscribes
 * it to REACT_CALLBACK notifications. Each received message that is a ReactMessage has its data
 * and type forwarded to MessageHandler.dispatch. It also reads device details from the inherited
 * data provider: the app version code, the version name, the signature string and a stored
 * platform key.
 */
package o;

import com.app.dream11.dream11.messagepool.NotifyType;
import com.app.dream11.model.IAppDataProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ReactCallbackHandler extends BaseMessageCallback implements MessagePool.Listener {
    @Override
    public void onMessage(Object obj) {
        // Any object that is not a Message fails this cast with ClassCastException.
        handleMessage((Message) obj);
    }

    public ReactCallbackHandler(IAppDataProvider provider, ServiceProvider serviceProvider, MessagePool<Message> messagePool) {
        super(provider, serviceProvider);
        Intrinsics.checkNotNull(provider, "provider");
        Intrinsics.checkNotNull(serviceProvider, "serviceProvider");
        Intrinsics.checkNotNull(messagePool, "messagePool");
        // Registration happens during construction, so callers need no separate subscribe call.
        messagePool.register(NotifyType.REACT_CALLBACK, (MessagePool.Listener) this);
    }

    public static void handleMessage(Message message) {
        Intrinsics.checkNotNull(message, "message");
        // Other Message subtypes are ignored without error.
        if (message instanceof ReactMessage) {
            MessageHandler messageHandler = MessageHandler.INSTANCE;
            ReactMessage reactMessage = (ReactMessage) message;
            MessageHandler.dispatch(reactMessage.getData(), reactMessage.getType());
        }
    }

    public final int getVersionCode() {
        return this.dataProvider.getDevice().getAppVersionCode();
    }

    public final String getPlatformKey() {
        // Returns "1" when no platform key has been stored.
        return this.dataProvider.getDevice().getDatabase().getString(KeyConstants.PLATFORM_KEY, "1");
    }

    public final String getPackageSha1() {
        String packageSha1 = this.dataProvider.getDevice().getAppSignature();
        // Throws if the device reports a null signature instead of passing null on.
        Intrinsics.checkNotNullExpressionValue(packageSha1, "dataProvider.device.packageSHA1");
        return packageSha1;
    }

    public final String getAppVersionName() {
        String versionName = this.dataProvider.getDevice().getAppVersion();
        // The same non-null guarantee applies to the version name.
        Intrinsics.checkNotNullExpressionValue(versionName, "dataProvider.device.appVersionName");
        return versionName;
    }

    public static final class ReactMessage extends Message {
        private MessageHandler.Type type;
        private MessageData data;

        public final MessageData getData() {
            return this.data;
        }

        public final MessageHandler.Type getType() {
            return this.type;
        }

        protected ReactMessage() {
            super(null);
        }
    }
}
