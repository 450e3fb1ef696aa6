package internal;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import com.app.dream11.chat.AESCrypt;
import com.app.dream11.chat.ProcessUtils;
import com.app.dream11.core.device.IDexguardSecure;
import com.app.dream11.dream11.AppConstants;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import common.TextUtil;
import o.CipherState;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CountDownLatch;

public class DeviceInfoProvider implements DeviceInfo {
    private static String deviceModel = "";
    private static String osVersion = "";
    private static int deviceScore;
    private static IDexguardSecure dexguardSecure;
    private static String macAddress = "";
    private static char[] cipherTable;
    private static Context appContext;
    private static String cachedToken = "";
    private static DeviceInfo instance;
    private static String androidId = "";
    private static String productName = "";
    private static char cipherKey;
    private static String cachedSettings = "";
    private static String screenDensity = "";
    private static String reservedInfo = "";
    // Opaque branch counters; the branches that throw on null or divide by zero are traps.
    private static int branchSeed = 1;
    private static String cachedPackageName = "";
    private static String cachedOsArch = "";
    private static String signupLabel = "";
    private static String cachedCarrier = "";
    private static final Object lock;
    private static int branchState;
    private StorageProvider cachedProvider;
    private SecretResolver resolver;
    private ConnectivityManager connectivityManager;
    private int signupData;
    private StoreBinding storeBinding;
    private String deviceId = "0";
    private String networkOperatorName = "";
    private String manufacturer = "";
    boolean initialized = false;
    private final CountDownLatch resolverReady = new CountDownLatch(1);

    static {
        initCipher();
        lock = new Object();
        int i = branchSeed + 71;
        branchState = i % 128;
    }

    private DeviceInfoProvider(Context context) {
        appContext = context;
        loadResolver();
        if (ProcessUtils.isPushProcess()) {
            int i = branchState + 53;
            branchSeed = i % 128;
            return;
        }
        loadSystemIds();
        loadTelephonyInfo();
        loadSignupInfo();
        loadConnectivityManager();
        getAdvertisingId().start();
        int i = branchState + 5;
        branchSeed = i % 128;
    }

    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DeviceInfoProvider(context);
                }
            }
        }
        return instance;
    }

    @Override
    public StoreBinding getStoreBinding() {
        int i = branchState + 105;
        branchSeed = i % 128;
        if (this.storeBinding == null) {
            this.storeBinding = StoreBinding.of(getStorageProvider().getPreferences());
        }
        StoreBinding binding = this.storeBinding;
        int j = branchSeed + 111;
        branchState = j % 128;
        return binding;
    }

    private void loadResolver() {
        AsyncValue.create(() -> {
            SecretResolver created = new SecretResolver(appContext);
            int i1 = branchSeed + 83;
            branchState = i1 % 128;
            return created;
        }).runOn(WorkerPools.background()).consume((ResultCallback<SecretResolver>) this::onResolverLoaded);
        int i = branchSeed + 17;
        branchState = i % 128;
        if (i % 2 != 0) {
            ((DeviceInfoProvider) null).baseHashCode();
        }
    }

    void onResolverLoaded(SecretResolver loaded) throws Exception {
        int i = branchState + 99;
        branchSeed = i % 128;
        this.resolver = loaded;
        resolverReady.countDown();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int j = branchSeed + 107;
        branchState = j % 128;
        if (j % 2 != 0) {
            ((DeviceInfoProvider) null).baseHashCode();
        }
    }

    private SecretResolver awaitResolver() {
        int i = branchState + 61;
        branchSeed = i % 128;
        if (resolver == null) {
            int j = branchSeed + 83;
            branchState = j % 128;
            try {
                resolverReady.await();
                if (j % 2 != 0) {
                    int k = 73 / 0;
                }
            } catch (InterruptedException e) {
                resolver = new SecretResolver(appContext);
            }
        }
        return resolver;
    }

    @Override
    public String resolve(String s) {
        int i = branchState + 91;
        branchSeed = i % 128;
        String result;
        if (i % 2 != 0) {
            result = awaitResolver().resolve(s);
        } else {
            result = awaitResolver().resolve(s);
            int k = 56 / 0;
        }
        int j = branchSeed + 99;
        branchState = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public Context getContext() {
        int i = branchState + 29;
        branchSeed = i % 128;
        Context context = appContext;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int j = branchSeed + 105;
        branchState = j % 128;
        if (j % 2 != 0) {
            int k = 80 / 0;
        }
        return context;
    }

    @Override
    public RuntimeInfo getRuntimeInfo() {
        int i = branchSeed + 125;
        branchState = i % 128;
        RuntimeInfo info = RuntimeInfo.get();
        int j = branchSeed + 69;
        branchState = j % 128;
        return info;
    }

    @Override
    public int getSignupValue() {
        int i = branchSeed + 23;
        branchState = i % 128;
        int value = this.signupData;
        int j = branchSeed + 9;
        branchState = j % 128;
        if (j % 2 != 0) {
            int k = 79 / 0;
        }
        return value;
    }

    @Override
    public String getSignupLabel() {
        int i = branchSeed + 45;
        branchState = i % 128;
        String label = signupLabel;
        if (i % 2 != 0) {
            int k = 24 / 0;
        }
        return label;
    }

    @Override
    public String getCachedToken() {
        int i = branchState + 83;
        branchSeed = i % 128;
        String token = cachedToken;
        if (i % 2 == 0) {
            ((DeviceInfoProvider) null).baseHashCode();
        }
        return token;
    }

    @Override
    public String getDeviceId() {
        if (DeviceIdFlags.primary.booleanValue() || DeviceIdFlags.secondary.booleanValue()) {
            String stored = getStorageProvider().getPreferences().getString("deviceId", "");
            if (!stored.isEmpty()) {
                int i = branchSeed + 63;
                branchState = i % 128;
                int j = branchSeed + 65;
                branchState = j % 128;
                if (j % 2 != 0) {
                    int k = 89 / 0;
                }
                return stored;
            }
        }
        return androidId;
    }

    @Override
    public String getTelephonyDeviceId() {
        int i = branchState + 89;
        branchSeed = i % 128;
        String id = deviceId;
        if (i % 2 == 0) {
            ((DeviceInfoProvider) null).baseHashCode();
        }
        if (id == null) {
            int j = branchSeed + 63;
            branchState = j % 128;
            return "0";
        }
        int k = branchState + 15;
        branchSeed = k % 128;
        if (!id.isEmpty()) {
            int m = branchSeed + 31;
            branchState = m % 128;
            return deviceId;
        }
        int m = branchSeed + 63;
        branchState = m % 128;
        return "0";
    }

    @Override
    public String getMacAddress() {
        int i = branchSeed + 107;
        branchState = i % 128;
        if (TextUtil.isBlank(macAddress)) {
            WifiInfo connectionInfo = ((WifiManager) appContext.getApplicationContext().getSystemService("wifi"))
                    .getConnectionInfo();
            try {
                macAddress = connectionInfo.getMacAddress();
            } catch (Exception e) {
                return macAddress;
            }
            int j = branchState + 73;
            branchSeed = j % 128;
        }
        return macAddress;
    }

    @Override
    public String getProduct() {
        int i = branchSeed + 75;
        branchState = i % 128;
        if (TextUtil.isBlank(productName)) {
            int j = branchState + 105;
            branchSeed = j % 128;
            productName = Build.PRODUCT;
            if (j % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int k = branchSeed + 11;
            branchState = k % 128;
        }
        return productName;
    }

    @Override
    public String getManufacturer() {
        int i = branchSeed + 41;
        branchState = i % 128;
        if (TextUtil.isBlank(manufacturer)) {
            manufacturer = Build.MANUFACTURER;
            int j = branchSeed + 81;
            branchState = j % 128;
        }
        return manufacturer;
    }

    @Override
    public String getOsVersion() {
        int i = branchSeed + 7;
        branchState = i % 128;
        String version = osVersion;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int j = branchSeed + 111;
        branchState = j % 128;
        return version;
    }

    @Override
    public String getScreenDensity() {
        if (TextUtil.isBlank(screenDensity)) {
            int j = branchSeed + 95;
            branchState = j % 128;
            boolean trap = j % 2 != 0;
            screenDensity = resolveDensity();
            if (trap) {
                ((DeviceInfoProvider) null).baseHashCode();
            }
        }
        String density = screenDensity;
        int k = branchSeed + 65;
        branchState = k % 128;
        return density;
    }

    @Override
    public String getModel() {
        int i = branchState + 113;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            boolean blank = TextUtil.isBlank(deviceModel);
            int length = ((Object[]) null).length;
            if (!blank) {
                return deviceModel;
            }
        } else if (!TextUtil.isBlank(deviceModel)) {
            return deviceModel;
        }
        deviceModel = Build.MODEL;
        int j = branchState + 29;
        branchSeed = j % 128;
        return deviceModel;
    }

    @Override
    public String getOsCodeName() {
        int i = branchSeed + 109;
        branchState = i % 128;
        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String name = field.getName();
            int value = -1;
            try {
                value = field.getInt(new Object());
                int j = branchState + 19;
                branchSeed = j % 128;
            } catch (IllegalArgumentException | IllegalAccessException | NullPointerException e) {
                // not a readable int constant
            }
            if (value == Build.VERSION.SDK_INT) {
                int k = branchSeed + 79;
                branchState = k % 128;
                return name;
            }
        }
        return Build.VERSION.RELEASE;
    }

    @Override
    public StorageProvider getStorageProvider() {
        if (cachedProvider == null) {
            synchronized (this) {
                if (cachedProvider == null) {
                    StringCipher cipher = getSecureHelper();
                    cachedProvider = new SecureStorageProvider(appContext, cipher, resolve(StorageKeys.alias()));
                }
            }
        }
        return cachedProvider;
    }

    @Override
    public String getCarrier() {
        if (TextUtil.isBlank(cachedCarrier)) {
            int i = branchSeed + 41;
            branchState = i % 128;
            cachedCarrier = CarrierInfo.name(appContext);
            if (i % 2 != 0) {
                ((DeviceInfoProvider) null).baseHashCode();
            }
        }
        String carrier = cachedCarrier;
        int j = branchSeed + 15;
        branchState = j % 128;
        return carrier;
    }

    @Override
    public String getReservedInfo() {
        int i = branchSeed + 5;
        branchState = i % 128;
        String info = reservedInfo;
        if (i % 2 != 0) {
            ((DeviceInfoProvider) null).baseHashCode();
        }
        return info;
    }

    @Override
    public int getDeviceScore() {
        int i = branchSeed + 61;
        branchState = i % 128;
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Exception e) {
                return deviceScore;
            }
        }
        if (!initialized) {
            try {
                deviceScore = DeviceScore.compute();
                initialized = true;
            } catch (Exception e) {
                return deviceScore;
            }
            int j = branchSeed + 59;
            branchState = j % 128;
        }
        return deviceScore;
    }

    @Override
    public String encryptSecure(String s) {
        int i = branchSeed + 73;
        branchState = i % 128;
        String result = getSecureHelper().encrypt(s);
        if (i % 2 != 0) {
            int k = 47 / 0;
        }
        int j = branchSeed + 5;
        branchState = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public String decryptSecure(String s) {
        int i = branchSeed + 123;
        branchState = i % 128;
        String result = getSecureHelper().decrypt(s);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int j = branchSeed + 11;
        branchState = j % 128;
        return result;
    }

    @Override
    public String decrypt(String s) {
        int i = branchSeed + 91;
        branchState = i % 128;
        String result = getAesCipher().decrypt(s);
        int j = branchState + 63;
        branchSeed = j % 128;
        return result;
    }

    @Override
    public String encrypt(String s) {
        int i = branchState + 93;
        branchSeed = i % 128;
        String result = getAesCipher().encrypt(s);
        int j = branchSeed + 37;
        branchState = j % 128;
        if (j % 2 != 0) {
            int k = 7 / 0;
        }
        return result;
    }

    public StringCipher getSecureHelper() {
        IDexguardSecure secure;
        synchronized (this) {
            if (dexguardSecure == null) {
                char[] encoded = {};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                String key = resolve(decode(encoded,
                        8 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (byte) (76 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern());
                IDexguardSecure created;
                try {
                    Object[] args = {key};
                    int first = android.os.Process.getThreadPriority(0) + 20 >> 6;
                    int second = 13 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    created = (IDexguardSecure) ((Class<?>) HiddenClasses.load(first, second,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                            .getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                dexguardSecure = created;
            }
            secure = dexguardSecure;
        }
        return (StringCipher) secure;
    }

    public StringCipher getAesCipher() {
        AESCrypt aesCrypt;
        synchronized (this) {
            aesCrypt = AESCrypt.getInstance(this);
        }
        return aesCrypt;
    }

    @Override
    public String getSettingsInfo() {
        int i = branchState + 41;
        branchSeed = i % 128;
        if (TextUtil.isBlank(cachedSettings)) {
            cachedSettings = SettingsReader.read(appContext);
            int j = branchSeed + 5;
            branchState = j % 128;
        }
        return cachedSettings;
    }

    @Override
    public int getScreenWidth() {
        int widthPixels;
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) appContext.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
            widthPixels = displayMetrics.widthPixels;
        } catch (Exception e) {
            return 0;
        }
        int i = branchSeed + 53;
        branchState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return widthPixels;
    }

    @Override
    public String getUserAgent() {
        int i = branchState + 49;
        branchSeed = i % 128;
        String property;
        try {
            property = System.getProperty("http.agent");
        } catch (Exception e) {
            return "";
        }
        int j = branchState + 65;
        branchSeed = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return property;
    }

    private static void loadSystemIds() {
        int i = branchState + 35;
        branchSeed = i % 128;
        try {
            androidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
            osVersion = String.valueOf(Build.VERSION.SDK_INT);
            if (i % 2 == 0) {
                ((DeviceInfoProvider) null).baseHashCode();
            }
        } catch (Exception e) {
            // ignored
        }
        int j = branchState + 33;
        branchSeed = j % 128;
        if (j % 2 == 0) {
            int k = 97 / 0;
        }
    }

    private void loadTelephonyInfo() {
        int i = branchSeed + 1;
        branchState = i % 128;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService("phone");
            this.deviceId = telephonyManager.getDeviceId();
            this.networkOperatorName = telephonyManager.getNetworkOperatorName();
        } catch (Exception e) {
            return;
        }
        int j = branchState + 13;
        branchSeed = j % 128;
    }

    private void loadConnectivityManager() {
        int i = branchState + 73;
        branchSeed = i % 128;
        try {
            this.connectivityManager = (ConnectivityManager) appContext.getSystemService("connectivity");
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public int getRestrictBackgroundStatus() {
        int i = branchSeed + 105;
        branchState = i % 128;
        int status = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int j = branchSeed + 63;
            branchState = j % 128;
            ConnectivityManager manager = this.connectivityManager;
            if (j % 2 != 0) {
                ((DeviceInfoProvider) null).baseHashCode();
            }
            if (manager != null) {
                try {
                    status = manager.getRestrictBackgroundStatus();
                } catch (Exception e) {
                    // keep -1
                }
            }
        }
        int k = branchState + 27;
        branchSeed = k % 128;
        if (k % 2 == 0) {
            ((DeviceInfoProvider) null).baseHashCode();
        }
        return status;
    }

    @Override
    public String getNetworkOperatorName() {
        int i = branchState + 39;
        branchSeed = i % 128;
        String name = this.networkOperatorName;
        int j = branchSeed + 23;
        branchState = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    @Override
    public boolean isPowerSaveMode() {
        int i = branchSeed + 109;
        branchState = i % 128;
        boolean powerSaveMode;
        try {
            powerSaveMode = ((PowerManager) appContext.getSystemService("power")).isPowerSaveMode();
        } catch (Exception e) {
            return false;
        }
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return powerSaveMode;
    }

    @Override
    public int[] getWifiSignal() {
        int i = branchSeed + 79;
        branchState = i % 128;
        int[] signal;
        try {
            int rssi = ((WifiManager) appContext.getApplicationContext().getSystemService("wifi"))
                    .getConnectionInfo().getRssi();
            signal = new int[]{rssi, WifiManager.calculateSignalLevel(rssi, 5)};
        } catch (Exception e) {
            return new int[]{-1, -1};
        }
        int j = branchSeed + 83;
        branchState = j % 128;
        if (j % 2 != 0) {
            int k = 71 / 0;
        }
        return signal;
    }

    @Override
    public int[] getUpstreamBandwidth() {
        int i = branchSeed + 15;
        branchState = i % 128;
        boolean supported = i % 2 == 0 ? Build.VERSION.SDK_INT >= 23 : Build.VERSION.SDK_INT >= 34;
        if (!supported) {
            return new int[]{-1, -1};
        }
        int j = branchState + 91;
        branchSeed = j % 128;
        try {
            ConnectivityManager manager = this.connectivityManager;
            if (manager != null) {
                Network activeNetwork = manager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
                int upstream = networkCapabilities.getLinkUpstreamBandwidthKbps();
                return new int[]{upstream, networkCapabilities.getLinkUpstreamBandwidthKbps()};
            }
        } catch (Exception e) {
            return new int[]{-1, -1};
        }
        return new int[]{-1, -1};
    }

    @Override
    public boolean getCarrierFlag() {
        int i = branchState + 119;
        branchSeed = i % 128;
        boolean flag;
        try {
            flag = CarrierInfo.flag(appContext);
        } catch (Exception e) {
            return false;
        }
        int j = branchState + 67;
        branchSeed = j % 128;
        return flag;
    }

    private static ActivityManager.MemoryInfo getMemoryInfo() {
        ActivityManager.MemoryInfo memoryInfo;
        try {
            memoryInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) appContext.getSystemService("activity")).getMemoryInfo(memoryInfo);
        } catch (Throwable e) {
            return null;
        }
        int i = branchSeed + 91;
        branchState = i % 128;
        return memoryInfo;
    }

    @Override
    public String getAvailableMemory() {
        int i = branchSeed + 119;
        branchState = i % 128;
        try {
            ActivityManager.MemoryInfo memoryInfo = getMemoryInfo();
            if (i % 2 != 0) {
                ((DeviceInfoProvider) null).baseHashCode();
            }
            if (memoryInfo != null) {
                long available = getMemoryInfo().availMem / AppConstants.MEMORY_UNIT.longValue();
                return String.valueOf(available);
            }
        } catch (Throwable e) {
            ErrorLog.log(e.getMessage());
        }
        int j = branchSeed + 29;
        branchState = j % 128;
        if (j % 2 != 0) {
            int k = 80 / 0;
        }
        return "";
    }

    @Override
    public String getTotalMemory() {
        int i = branchSeed + 53;
        branchState = i % 128;
        long total;
        try {
            ActivityManager.MemoryInfo memoryInfo = getMemoryInfo();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (memoryInfo == null) {
                return "";
            }
            total = getMemoryInfo().totalMem / AppConstants.MEMORY_UNIT.longValue();
        } catch (Throwable e) {
            ErrorLog.log(e.getMessage());
            return "";
        }
        String result = String.valueOf(total);
        int j = branchState + 13;
        branchSeed = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public boolean isOnline() {
        int i = branchSeed + 105;
        branchState = i % 128;
        try {
            ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService("connectivity");
            int minSdk = i % 2 != 0 ? 109 : 23;
            if (Build.VERSION.SDK_INT < minSdk) {
                NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                if (activeNetworkInfo == null) {
                    return false;
                }
                int k = branchSeed + 15;
                branchState = k % 128;
                if (!activeNetworkInfo.isConnected()) {
                    return false;
                }
                int m = branchSeed + 87;
                branchState = m % 128;
                return true;
            }
            Network activeNetwork = manager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return false;
            }
            // 1 is wifi, 0 is cellular
            if (!networkCapabilities.hasTransport(1)) {
                int n = branchSeed + 111;
                branchState = n % 128;
                if (!networkCapabilities.hasTransport(0)) {
                    return false;
                }
            }
        } catch (Throwable e) {
            ErrorLog.log(e.getMessage());
            return false;
        }
        int p = branchSeed + 1;
        branchState = p % 128;
        return true;
    }

    private void loadSignupInfo() {
        int i = branchSeed + 75;
        branchState = i % 128;
        signupData = SignupSource.code();
        signupLabel = SignupSource.label();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public String hash(String s) {
        String hex;
        try {
            byte[] digest = MessageDigest.getInstance("").digest(s.getBytes());
            hex = new BigInteger(1, digest).toString(16);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        int i = branchState + 113;
        branchSeed = i % 128;
        while (hex.length() < 32) {
            hex = "0" + hex;
        }
        int j = branchState + 85;
        branchSeed = j % 128;
        if (j % 2 == 0) {
            ((DeviceInfoProvider) null).baseHashCode();
        }
        return hex;
    }

    @Override
    public AsyncValue<String> getAdvertisingId() {
        int i = branchSeed + 27;
        branchState = i % 128;
        PreferenceStore preferences = getStorageProvider().getPreferences();
        if (cachedToken.isEmpty()) {
            int j = branchSeed + 95;
            branchState = j % 128;
            cachedToken = preferences.getAdId();
            int k = branchState + 11;
            branchSeed = k % 128;
        }
        AsyncValue<String> request = AsyncValue.create(() -> {
            int m = branchSeed + 65;
            branchState = m % 128;
            if (m % 2 != 0) {
                String id = AdvertisingIdClient.getAdvertisingIdInfo(appContext).getId();
                ((DeviceInfoProvider) null).baseHashCode();
                return id;
            }
            return AdvertisingIdClient.getAdvertisingIdInfo(appContext).getId();
        }).runOn(WorkerPools.background()).deliverOn(MainPool.get()).map(id -> {
            if (cachedToken.isEmpty()) {
                int n = branchState + 3;
                branchSeed = n % 128;
                cachedToken = id;
                int p = branchState + 15;
                branchSeed = p % 128;
            }
            preferences.saveAdId(id);
            return cachedToken;
        });
        request.start();
        return !cachedToken.isEmpty() ? AsyncValue.of(cachedToken) : request;
    }

    private static String resolveDensity() {
        int densityDpi = appContext.getResources().getDisplayMetrics().densityDpi;
        if (densityDpi == 120) {
            return "";
        }
        int i = branchSeed + 73;
        branchState = i % 128;
        if (i % 2 != 0 ? densityDpi != 30849 : densityDpi != 160) {
            int j = branchState + 61;
            branchSeed = j % 128;
            if (j % 2 == 0 ? densityDpi != 2979 : densityDpi != 213) {
                if (densityDpi == 240) {
                    return "";
                }
                if (densityDpi == 320) {
                    return "";
                }
                if (densityDpi == 480) {
                    int k = branchSeed + 89;
                    branchState = k % 128;
                    return "";
                }
                if (densityDpi != 640) {
                    return "Unknown";
                }
                return "";
            }
            return "";
        }
        return "";
    }

    @Override
    public String getOsArch() {
        int i = branchState + 61;
        branchSeed = i % 128;
        if (TextUtil.isBlank(cachedOsArch)) {
            cachedOsArch = readOsArch();
            int j = branchSeed + 53;
            branchState = j % 128;
        }
        return cachedOsArch;
    }

    @Override
    public String getPrimaryAbi() {
        int i = branchState + 21;
        branchSeed = i % 128;
        String[] abis;
        try {
            abis = Build.SUPPORTED_ABIS;
            if (abis.length <= 0) {
                return "";
            }
        } catch (Throwable e) {
            return "";
        }
        int j = branchState + 77;
        branchSeed = j % 128;
        try {
            return abis[0];
        } catch (Throwable e) {
            return "";
        }
    }

    private static String readOsArch() {
        int i = branchState + 23;
        branchSeed = i % 128;
        String arch = "";
        try {
            arch = System.getProperty("os.arch");
        } catch (Exception e) {
            // keep empty
        }
        int j = branchState + 37;
        branchSeed = j % 128;
        return arch;
    }

    @Override
    public String getPackageName() {
        int i = branchState + 37;
        branchSeed = i % 128;
        if (TextUtil.isBlank(cachedPackageName)) {
            int j = branchState + 43;
            branchSeed = j % 128;
            cachedPackageName = readPackageName();
            if (j % 2 == 0) {
                int k = 14 / 0;
            }
        }
        return cachedPackageName;
    }

    @Override
    public void setAndroidId(String s) {
        int i = branchState + 107;
        branchSeed = i % 128;
        androidId = s;
        if (i % 2 == 0) {
            ((DeviceInfoProvider) null).baseHashCode();
        }
        int j = branchState + 121;
        branchSeed = j % 128;
    }

    private static String readPackageName() {
        int i = branchSeed + 15;
        branchState = i % 128;
        String packageName;
        try {
            packageName = appContext.getPackageName();
        } catch (Exception e) {
            return "";
        }
        int j = branchSeed + 85;
        branchState = j % 128;
        return packageName;
    }

    private static String decode(char[] encoded, int length, byte shift) {
        String result;
        synchronized (CipherState.LOCK) {
            char[] table = cipherTable;
            char key = cipherKey;
            char[] out = new char[length];
            int end;
            if (length % 2 != 0) {
                end = length - 1;
                out[end] = (char) (encoded[end] - shift);
            } else {
                end = length;
            }
            if (end > 1) {
                CipherState.index = 0;
                while (CipherState.index < end) {
                    CipherState.firstChar = encoded[CipherState.index];
                    CipherState.secondChar = encoded[CipherState.index + 1];
                    if (CipherState.firstChar == CipherState.secondChar) {
                        out[CipherState.index] = (char) (CipherState.firstChar - shift);
                        out[CipherState.index + 1] = (char) (CipherState.secondChar - shift);
                    } else {
                        CipherState.firstRow = CipherState.firstChar / key;
                        CipherState.firstColumn = CipherState.firstChar % key;
                        CipherState.secondRow = CipherState.secondChar / key;
                        CipherState.secondColumn = CipherState.secondChar % key;
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = (CipherState.firstRow + key - 1) % key;
                            CipherState.secondRow = (CipherState.secondRow + key - 1) % key;
                            int firstPos = CipherState.firstRow * key + CipherState.firstColumn;
                            int secondPos = CipherState.secondRow * key + CipherState.secondColumn;
                            out[CipherState.index] = table[firstPos];
                            out[CipherState.index + 1] = table[secondPos];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstColumn = (CipherState.firstColumn + key - 1) % key;
                            CipherState.secondColumn = (CipherState.secondColumn + key - 1) % key;
                            int firstPos = CipherState.firstRow * key + CipherState.firstColumn;
                            int secondPos = CipherState.secondRow * key + CipherState.secondColumn;
                            out[CipherState.index] = table[firstPos];
                            out[CipherState.index + 1] = table[secondPos];
                        } else {
                            int firstPos = CipherState.firstRow * key + CipherState.secondColumn;
                            int secondPos = CipherState.secondRow * key + CipherState.firstColumn;
                            out[CipherState.index] = table[firstPos];
                            out[CipherState.index + 1] = table[secondPos];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                out[i] ^= 0x359a;
            }
            result = new String(out);
        }
        return result;
    }

    static void initCipher() {
        cipherKey = '\u0003';
        cipherTable = new char[]{};
    }

    @Override
    public String getPlatform() {
        int i = branchSeed + 97;
        branchState = i % 128;
        int j = branchState + 37;
        branchSeed = j % 128;
        return "Android";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Invoked on a null reference in the trap branches to raise a NullPointerException.
    private int baseHashCode() {
        return super.hashCode();
    }
}
