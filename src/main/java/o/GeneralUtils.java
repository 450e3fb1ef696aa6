/*
 * Static helpers shared by many screens: snackbars and keyboard control, number formatting with
 * en-IN digit grouping, web view and store navigation, map and bundle conversion, image upload
 * bodies, deep link and query parsing, and checks on lineups, numeric text and the device. Most
 * methods are independent and create what they need on each call, such as a new UserSession for
 * the sport slug or the web query parameters. For a relative path, the web flow runs
 * openWebViewer, putWebViewExtras and buildWebUrl, then getWlsBaseUrl, getSportName and
 * capitalize. Many helpers catch their own exceptions and print or log them, returning a fallback
 * value instead of throwing.
 */
package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel;
import com.app.dream11.core.ErrorActionEnum;
import com.app.dream11.core.service.cache.CacheController;
import com.app.dream11.dream11.AppConstants;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.WebViewerActivity;
import com.app.dream11.integration.ProductAnalyticsObject;
import com.app.dream11.model.ErrorMessage;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.LineupStatus;
import com.app.dream11.model.PlayerRole;
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo;
import com.app.dream11.topsnackbar.TSnackbar;
import com.app.dream11.utils.FlowStateType;
import com.app.dream11.utils.FlowStates;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URL;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.SdkLogger;
import common.ServiceProvider;
import core.TextFormatter;
import core.UserSession;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GeneralUtils {
    private static int sequenceIndex;
    private static int actionCounter = 1;
    public static final boolean debugFlag = false;
    /**
     * Read by getWlsBaseUrl to pick decode's arguments, and by decode itself.
     */
    public static final byte[] encodedKey;
    public static final int keyLength;
    public static final boolean enabledFlag;

    static {
        enabledFlag = true;
        keyLength = 118;
        encodedKey = new byte[]{110, -77, 38, 110, -56, -16, 11, 2, -14, 58, -2, 1, -55, -14, 0, 60, -60, -7, 61};
    }

    /**
     * Title and message both pass through TextFormatter first. handleFlowState uses this overload
     * with an empty title: the success colour for invites and success messages, and the default
     * colour for errors.
     */
    public static void showSnackbar(Context context, View rootView, String title, String message, boolean isSuccess) {
        try {
            // Success uses its own colour and failure uses the default. Any error while building
            // or showing the snackbar is only printed.
            int defaultColor = context.getResources().getColor(2131100699);
            int backgroundColor = isSuccess ? context.getResources().getColor(2131100708) : defaultColor;
            TSnackbar.make(rootView, TextFormatter.format(context, title), TextFormatter.format(context, message), 0)
                    .setBackgroundColor(backgroundColor).applyStyle().setOffset(0).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showSnackbar(Context context, View rootView, String title, String message) {
        try {
            // This version always uses a single fixed background colour.
            TSnackbar.make(rootView, TextFormatter.format(context, title), TextFormatter.format(context, message), 0).setBackgroundColor(context.getResources().getColor(2131099677)).applyStyle().setOffset(0).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Whitespace is not trimmed, so " " returns false.
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Returns the whole asset as UTF-8 text, or null if opening or reading it throws an
     * IOException. Any other failure reaches the caller unchanged.
     */
    public static String readAssetText(Context context, String fileName) {
        try {
            String text;
            try {
                AssetManager assets = context.getAssets();
                InputStream stream;
                try {
                    // The asset is opened through a reflectively resolved helper.
                    Object[] args = new Object[2];
                    // The argument order matches the looked-up signature: the AssetManager first,
                    // then the file name.
                    args[1] = fileName;
                    args[0] = assets;
                    // The stream comes from a reflectively looked-up static method named "$values"
                    // taking (AssetManager, String), so renaming or moving that method breaks this
                    // lookup at run time, not at compile time.
                    stream = (InputStream) ((Class) ReflectionHelper.loadClass(5 - TextUtils.getTrimmedLength(""),
                            (char) (9222 - (ViewConfiguration.getTouchSlop() >> 8)), KeyEvent.keyCodeFromString("")))
                            .getMethod("$values", AssetManager.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps whatever the target throws, so the underlying cause is
                    // rethrown in its place; an IOException from opening the asset then reaches
                    // the IOException handler below and yields null.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The whole asset is read in one read() sized by available(), so the text is
                // complete only when the stream reports its full length up front.
                byte[] bytes = new byte[stream.available()];
                stream.read(bytes);
                stream.close();
                text = new String(bytes, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            int counter = actionCounter + 47;
            sequenceIndex = counter % 128;
            int parity = counter % 2;
            return text;
        } catch (Throwable thrown) {
            // Any other Throwable, checked or not, is passed up unchanged through rethrow, without
            // being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * The number instance keeps at most three fraction digits and rounds half to even, so
     * 1234.5678 gives "1,234.568". If formatting throws, the plain Java text of the double is
     * returned, such as "1234.5678".
     */
    public static String formatDouble(double val) {
        try {
            // Digits are grouped by the en-IN locale, so 1234567 gives "12,34,567".
            return NumberFormat.getNumberInstance(new Locale("en", "IN")).format(val);
        } catch (Exception e) {
            return val + "";
        }
    }

    /**
     * A null value throws. BigDecimal parses the value's own toString, so a Double such as 1.0E10
     * is read in exponent form and still printed plainly, as "10000000000".
     */
    public static String formatNumber(Number value) {
        // Any zero value, including 0.0 and -0.0, gives "0". Other values lose their trailing
        // zeros and are never shown in exponent form: 2.50 gives "2.5" and 100.0 gives "100".
        return value.doubleValue() == 0.0d ? Integer.valueOf(0).toString() : new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
    }

    /**
     * Same en-IN grouping as formatDouble: 100000 gives "1,00,000" and 1234567 gives "12,34,567".
     */
    public static String formatInt(int val) {
        try {
            return NumberFormat.getNumberInstance(new Locale("en", "IN")).format((long) val);
        } catch (Exception e) {
            return val + "";
        }
    }

    /**
     * The text is parsed as a double and regrouped, so "1234.5" gives "1,234.5" and "100000" gives
     * "1,00,000".
     */
    public static String formatString(String value) {
        try {
            if (value != null && !value.isEmpty()) {
                // Null or empty input gives "". Text that cannot be parsed is logged and returned
                // unchanged, and null is never returned.
                return NumberFormat.getNumberInstance(new Locale("en", "IN")).format(Double.valueOf(value));
            }
            return "";
        } catch (Exception e) {
            ErrorLogger.log(e);
            return value + "";
        }
    }

    /**
     * A new UserSession is read on every call. A null or empty slug gives "" through capitalize.
     */
    public static String getSportName() {
        return capitalize(new UserSession().getSportSlug());
    }

    /**
     * Uses the config's WLS slug, capitalized the same way as the no-argument version.
     */
    public static String getSportName(GameConfig gameConfig) {
        if (gameConfig != null) {
            return capitalize(gameConfig.getWLSSlug());
        }
        // With no game config, "Cricket" is returned.
        return "Cricket";
    }

    public static boolean isDisabled() {
        return false;
    }

    /**
     * Hides the keyboard from the window that holds view. A null context or view throws inside the
     * try and is only printed.
     */
    public static void hideKeyboard(Context context, View view) {
        try {
            ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        // This returns true when the context is null, when ACCESS_NETWORK_STATE is not granted, or
        // when there is no ConnectivityManager. It returns false only when the check can actually
        // be made and there is no network that is connected or connecting.
        if (context != null && hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean hasPermission(Context context, String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return context.checkCallingOrSelfPermission(permission) == 0;
    }

    /**
     * The url is stored as given. Unlike buildWebUrl, no base URL or query parameters are added.
     */
    public static FlowState createWebViewState(String url, String title) {
        FlowState state = new FlowState(FlowStates.WEBVIEW);
        state.putExtra("title", title);
        state.putExtra("url", url);
        return state;
    }

    /**
     * Builds on the two-argument state, so title and url are set the same way.
     */
    public static FlowState createWebViewState(String url, String title, Boolean showCrossIcon) {
        FlowState state = createWebViewState(url, title);
        state.putExtra("shouldShowCrossIconOnWebview", showCrossIcon);
        return state;
    }

    /**
     * The intent targets WebViewerActivity directly. Its url extra comes from buildWebUrl, with
     * the session's web query parameters added.
     */
    public static void openWebViewer(Activity activity, String title, String path, String extraParams) {
        Intent intent = new Intent(activity, WebViewerActivity.class);
        putWebViewExtras(title, path, extraParams, intent);
        activity.startActivity(intent);
    }

    /**
     * The session parameters are read from a new UserSession on every call, and the title is
     * stored unchanged.
     */
    public static void putWebViewExtras(String title, String path, String extraParams, Intent intent) {
        intent.putExtra("url", buildWebUrl(path, extraParams, new UserSession().getWebQueryParams()));
        intent.putExtra("title", title);
    }

    /**
     * An absolute url is returned untouched, with neither parameter set added. A relative path is
     * joined as base, path, "?", baseParams, then extraParams, with nothing between the last two,
     * so extraParams must start with "&" to keep the query valid: path "/rules", baseParams "a=1"
     * and extraParams "&b=2" give the base followed by "/rules?a=1&b=2". The test uses contains,
     * not a prefix check, so a relative path that holds an http scheme anywhere, such as inside
     * its own query, is also treated as absolute.
     */
    public static String buildWebUrl(String path, String extraParams, String baseParams) {
        if (!path.contains("https://") && !path.contains("http://")) {
            return getWlsBaseUrl() + path + "?" + baseParams + extraParams;
        }
        return path;
    }

    public static void openWebViewerDefault(Activity activity, String title, String path) {
        openWebViewer(activity, title, path, "");
    }

    /**
     * A non-empty WLS URL from the game config wins, with the https scheme put in front of it.
     * Otherwise the default is built from a fixed prefix, the lower-cased sport name and a suffix
     * that decode rebuilds from the byte table. The default is built on every call, even when the
     * config URL is the one returned.
     */
    private static String getWlsBaseUrl() {
        String sport = getSportName().toLowerCase();
        GameConfig config = new UserSession().getGameConfig();
        StringBuilder builder = new StringBuilder().append("https://fantasy").append(sport.toLowerCase());
        byte[] table = encodedKey;
        String defaultUrl = builder.append(decode((byte) table[14], (byte) -table[11], (byte) table[14])).toString();
        return config != null && config.getWLSUrl() != null && !config.getWLSUrl().isEmpty()
                ? "https://" + config.getWLSUrl() : defaultUrl;
    }

    /**
     * The market URI opens the store app for this package. If no activity can handle it, the
     * store's web page for the same package is opened instead, and a failure of that second start
     * is not caught here.
     */
    public static void openPlayStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            String storeUrl = "https://play.google.com/store/apps/details?id=" + packageName;
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeUrl)));
        }
    }

    /**
     * A null value matches no branch, so its key is left out. A nested Map is cast unchecked, so
     * its keys must be Strings and its values Serializable, as in the outer map.
     */
    public static Bundle toBundle(Map<String, Serializable> map) {
        Bundle bundle = new Bundle();
        // Values of types not listed here are silently left out. Nested Maps become nested
        // Bundles, by recursion.
        for (String key : map.keySet()) {
            Serializable serializable = map.get(key);
            if (serializable instanceof Integer) {
                bundle.putInt(key, ((Integer) serializable).intValue());
            } else if (serializable instanceof String) {
                bundle.putString(key, (String) serializable);
            } else if (serializable instanceof Byte) {
                bundle.putByte(key, ((Byte) serializable).byteValue());
            } else if (serializable instanceof Double) {
                bundle.putDouble(key, ((Double) serializable).doubleValue());
            } else if (serializable instanceof Long) {
                bundle.putLong(key, ((Long) serializable).longValue());
            } else if (serializable instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) serializable);
            } else if (serializable instanceof String[]) {
                bundle.putStringArray(key, (String[]) serializable);
            } else if (serializable instanceof int[]) {
                bundle.putIntArray(key, (int[]) serializable);
            } else if (serializable instanceof short[]) {
                bundle.putShortArray(key, (short[]) serializable);
            } else if (serializable instanceof float[]) {
                bundle.putFloatArray(key, (float[]) serializable);
            } else if (serializable instanceof char[]) {
                bundle.putCharArray(key, (char[]) serializable);
            } else if (serializable instanceof Boolean) {
                bundle.putBoolean(key, ((Boolean) serializable).booleanValue());
            } else if (serializable instanceof Float) {
                bundle.putFloat(key, ((Float) serializable).floatValue());
            } else if (serializable instanceof ArrayList) {
                try {
                    // An ArrayList whose elements are not Parcelable is dropped, not thrown, so a
                    // key can go missing without warning.
                    bundle.putParcelableArrayList(key, (ArrayList) serializable);
                } catch (Exception ignored) {
                }
            } else if (serializable instanceof Map) {
                bundle.putBundle(key, toBundle((Map) serializable));
            }
        }
        return bundle;
    }

    /**
     * A null bundle gives an empty HashMap rather than null, and the result is always a new,
     * mutable map.
     */
    public static Map<String, Serializable> toMap(Bundle bundle) {
        Map<String, Serializable> map = new HashMap<>();
        if (bundle == null) {
            return map;
        }
        for (String key : bundle.keySet()) {
            // Every value is read back through getSerializable, so primitive and array entries
            // come back as their boxed or array forms.
            map.put(key, bundle.getSerializable(key));
        }
        return map;
    }

    /**
     * Keys whose values toBundle drops never reach the intent.
     */
    public static void putMapExtras(Map<String, Serializable> map, Intent intent) {
        intent.putExtras(toBundle(map));
    }

    /**
     * Entries are added to the bundle that is passed in, and it is returned.
     * ProductAnalyticsObject values become nested bundles of their product data map. Any other
     * Serializable is kept as a Serializable, so nothing here is dropped except non-Serializable
     * values.
     */
    public static Bundle toBundleWithAnalytics(Map<String, ?> map, Bundle bundle) {
        for (String key : map.keySet()) {
            Object obj = map.get(key);
            if (obj instanceof Integer) {
                bundle.putInt(key, ((Integer) obj).intValue());
            } else if (obj instanceof String) {
                bundle.putString(key, (String) obj);
            } else if (obj instanceof Byte) {
                bundle.putByte(key, ((Byte) obj).byteValue());
            } else if (obj instanceof Double) {
                bundle.putDouble(key, ((Double) obj).doubleValue());
            } else if (obj instanceof Long) {
                bundle.putLong(key, ((Long) obj).longValue());
            } else if (obj instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) obj);
            } else if (obj instanceof String[]) {
                bundle.putStringArray(key, (String[]) obj);
            } else if (obj instanceof int[]) {
                bundle.putIntArray(key, (int[]) obj);
            } else if (obj instanceof short[]) {
                bundle.putShortArray(key, (short[]) obj);
            } else if (obj instanceof float[]) {
                bundle.putFloatArray(key, (float[]) obj);
            } else if (obj instanceof char[]) {
                bundle.putCharArray(key, (char[]) obj);
            } else if (obj instanceof Boolean) {
                bundle.putBoolean(key, ((Boolean) obj).booleanValue());
            } else if (obj instanceof ProductAnalyticsObject) {
                // A failure while building the nested bundle drops that key without notice.
                try {
                    bundle.putBundle(key, toBundleWithAnalytics(((ProductAnalyticsObject) obj).getProductDataMap(), new Bundle()));
                } catch (Exception ignored) {
                }
            } else if (obj instanceof Serializable) {
                // Types with no branch of their own, such as Float or an ArrayList, land here and
                // are stored as Serializable. A null value is an instance of nothing and is
                // dropped.
                bundle.putSerializable(key, (Serializable) obj);
            }
        }
        return bundle;
    }

    public static boolean isDifferentIgnoreCase(String lhs, String rhs) {
        // Both strings must be non-null. Whitespace around them is ignored in the comparison.
        return !lhs.trim().equalsIgnoreCase(rhs.trim());
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * Takes a raw Collection, so any element type is accepted; null counts as empty.
     */
    public static boolean isNotEmpty(Collection collection) {
        return collection != null && collection.size() > 0;
    }

    /**
     * A null uri throws. The test is case-sensitive, so an upper-case scheme does not match.
     */
    public static boolean isContentUri(String uri) {
        return uri.startsWith("content://");
    }

    /**
     * The width is in pixels, not dp; dividing by the density that dpToPx multiplies by gives dp.
     */
    public static float getScreenWidth(Context context) {
        if (context != null) {
            return (float) context.getResources().getDisplayMetrics().widthPixels;
        }
        return 0.0f;
    }

    public static void hideKeyboardFromActivity(Context context) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            // The context must be an Activity. Any other context throws, and the error is caught
            // and printed.
            View currentFocus = ((Activity) context).getCurrentFocus();
            if (currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The check is a case-sensitive prefix test on the whole data URI string, so a scheme or host
     * in a different case is not counted as a deep link.
     */
    public static boolean isDeepLink(Intent intent) {
        if (intent.getData() != null) {
            // The link prefix is a scheme and host taken from string resources, joined by "://".
            String prefix = DreamApplication.getInstance().getString(2131887317) + "://"
                    + DreamApplication.getInstance().getString(2131886791);
            return intent.getData().toString().startsWith(prefix);
        }
        return false;
    }

    /**
     * A data URI without a "url" parameter gives null, while a null intent gives "".
     */
    public static String getUrlFromIntent(Intent intent) {
        if (intent != null) {
            // A non-null intent must carry data, or this throws.
            return intent.getData().getQueryParameter("url");
        }
        return "";
    }

    /**
     * The two empty results differ: a null or empty url gives "", but a url without the parameter
     * gives null, so callers need to handle both.
     */
    public static String getQueryParam(String url, String name) {
        if (!isNullOrEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                return uri.getQueryParameter(name);
            }
        }
        return "";
    }

    /**
     * Grants to every package that can handle the intent, so call this before starting it;
     * revokeUriPermission removes the grants afterwards. A null context grants nothing and leaves
     * the intent without the output extra.
     */
    public static void grantUriPermissions(Context context, Intent intent, Uri uri) {
        if (context != null) {
            // Only activities that can take an implicit intent get read and write access to the URI.
            for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            // "output" is the MediaStore extra that tells the handling app where to write its
            // result. It is only set when a context is given.
            intent.putExtra("output", uri);
        }
    }

    public static void revokeUriPermission(Context context, Uri uri) {
        try {
            // 3 removes both the read and the write grants made in grantUriPermissions.
            context.revokeUriPermission(uri, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the file fully into memory and wraps it in a request body typed by the file's MIME
     * type, so the whole file is held in one array.
     */
    public static RequestBody getImageRequestBody(String path) {
        TaggedLog logger = new TaggedLog("Utils#getImageResponseBody");
        File file = new File(path);
        byte[] bytes = new byte[0];
        try {
            InputStream stream = new FileInputStream(file);
            // The buffer size comes from available(). If opening or reading fails, the body is
            // still built from whatever is in the buffer, which may be empty, instead of the error
            // being passed to the caller.
            bytes = new byte[stream.available()];
            int offset = 0;
            int read;
            // Fill the whole buffer, stopping at the end of the stream.
            while (offset < bytes.length && (read = stream.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += read;
            }
            stream.close();
        } catch (Exception e) {
            logger.logError(e);
            e.printStackTrace();
        }
        // This logs the buffer size, which can be larger than the number of bytes actually read.
        TaggedLog.logDebug("Buffer length" + bytes.length);
        // The media type comes from the file, and the body holds only the bytes read above.
        return RequestBody.create(MediaType.parse(MimeTypes.fromFile(new File(path))), bytes);
    }

    /**
     * Same as the file version, but the bytes come through the content resolver, so content URIs
     * work, and the MIME type comes from the URI. A null stream from the resolver also ends in the
     * catch and gives an empty body.
     */
    public static RequestBody getImageRequestBody(Context context, Uri uri) {
        TaggedLog logger = new TaggedLog("Utils#getImageResponseBody");
        byte[] bytes = new byte[0];
        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            // The same partial-read rules as the file version apply. A failed open leaves an empty
            // body.
            bytes = new byte[stream.available()];
            int offset = 0;
            int read;
            // Fill the whole buffer, stopping at the end of the stream.
            while (offset < bytes.length && (read = stream.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += read;
            }
            stream.close();
        } catch (Exception e) {
            logger.logError(e);
            e.printStackTrace();
        }
        TaggedLog.logDebug("Buffer length" + bytes.length);
        return RequestBody.create(MediaType.parse(MimeTypes.fromUri(context, uri)), bytes);
    }

    /**
     * SHOW_FORCED keeps the keyboard up until it is explicitly hidden, and calling this again
     * while it is shown hides it. Errors, including a missing service, are only printed.
     */
    public static void toggleKeyboard(Activity activity) {
        try {
            ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setError(TextInputLayout layout, String error) {
        if (layout != null) {
            layout.setError(error);
            // The error row is switched on only for non-empty text, so passing null or "" both
            // clears the message and hides the row.
            layout.setErrorEnabled(!isNullOrEmpty(error));
        }
    }

    /**
     * For example, "cricket" gives "Cricket" and "football" gives "Football".
     */
    public static String capitalize(String text) {
        if (!isNullOrEmpty(text)) {
            // Only the first character is upper-cased, using the default locale. Null or empty
            // text gives "".
            return Character.toString(text.charAt(0)).toUpperCase() + text.substring(1);
        }
        return "";
    }

    /**
     * No rounding is done: 16 dp on a screen of density 3 gives 48.0 px, and 10 dp at density 1.5
     * gives 15.0.
     */
    public static float dpToPx(Context context, float dp) {
        return context.getResources().getDisplayMetrics().density * dp;
    }

    /**
     * A null state, or a state without an inner flow state, gives false.
     */
    public static boolean isOverlayState(FlowState state) {
        return state != null && state.getFlowState() != null
                && state.getFlowState().getStateType() == FlowStateType.OVERLAY_STATE;
    }

    /**
     * Only overlay states with a non-null activity are handled. Three of them show the "msg" extra
     * in a snackbar with an empty title: the success colour for invites and success messages, and
     * the default colour for errors. Every other overlay state is ignored.
     */
    public static void handleFlowState(final BaseActivity activity, FlowState state) {
        if (isOverlayState(state) && activity != null) {
            switch (state.getFlowState()) {
                case INVITE_SUCCESS:
                    try {
                        final String inviteMessage = (String) state.getExtra("msg");
                        // Showing the snackbar is delayed by 100 ms on the root view's queue, so
                        // it runs after the view has been laid out. Each case reads "msg" before
                        // posting, and a failed read or cast is ignored.
                        activity.getRootView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showSnackbar(activity, activity.getRootView(), "", inviteMessage, true);
                            }
                        }, 100L);
                    } catch (Exception ignored) {
                    }
                    break;
                case SUCCESS_MSG:
                    try {
                        final String successMessage = (String) state.getExtra("msg");
                        activity.getRootView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showSnackbar(activity, activity.getRootView(), "", successMessage, true);
                            }
                        }, 100L);
                    } catch (Exception ignored) {
                    }
                    break;
                case ERROR_MSG:
                    try {
                        final String errorMessage = (String) state.getExtra("msg");
                        activity.getRootView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showSnackbar(activity, activity.getRootView(), "", errorMessage, false);
                            }
                        }, 100L);
                    } catch (Exception ignored) {
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public static ErrorOutcome errorResult(String message) {
        return errorResult("", message);
    }

    /**
     * The outcome asks for the error message to be shown; the one-argument version passes an empty
     * title.
     */
    public static ErrorOutcome errorResult(String title, String message) {
        ErrorOutcome result = new ErrorOutcome();
        result.setErrorAction(ErrorActionEnum.SHOW_ERROR_MESSAGE);
        result.setErrorMessage(new ErrorMessage(title, message));
        return result;
    }

    /**
     * A null list or value gives false. Items are compared with equals, so case matters and a null
     * item never matches.
     */
    public static boolean containsString(List<String> list, String value) {
        if (list != null && value != null) {
            for (String item : list) {
                if (value.equals(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A name repeated in the query keeps only its first value, since getQueryParameter returns the
     * first. A url with no query gives an empty map.
     */
    public static HashMap<String, String> getQueryParameterMap(String url) {
        Uri parse = Uri.parse(url);
        Set<String> queryParameterNames = parse.getQueryParameterNames();
        HashMap<String, String> params = new HashMap<>();
        for (String name : queryParameterNames) {
            params.put(name, parse.getQueryParameter(name));
        }
        return params;
    }

    /**
     * The title comes from the full name and the initial name through PlayerNameFormatter, the
     * subtitle is empty, and image availability is always true.
     */
    public static PreviewPlayerInfo toPreviewPlayerInfo(TeamShareCardModel.TeamShareRoleModel teamShareRoleModel, int homeSquadId) {
        PreviewPlayerInfo previewPlayerInfo = new PreviewPlayerInfo();
        previewPlayerInfo.setTitle(PlayerNameFormatter.format(teamShareRoleModel.getName(), teamShareRoleModel.getInitialName()));
        previewPlayerInfo.setPlayerId(teamShareRoleModel.getPlayerId());
        previewPlayerInfo.setSubTitle("");
        // Fantasy points are set to -1.0 and the lineup status is left null, since share cards
        // carry neither.
        previewPlayerInfo.setFantasyPoints(-1.0d);
        previewPlayerInfo.setGettyImageAvailable(true);
        previewPlayerInfo.setHighlight(toPlayerRole(teamShareRoleModel));
        // The player counts as home only when its squad id equals homeSquadId.
        previewPlayerInfo.setHomeTeam(teamShareRoleModel.getSquadId() == homeSquadId);
        previewPlayerInfo.setSquadPlayerImage(teamShareRoleModel.getImgSrc());
        previewPlayerInfo.setLineupStatus(null);
        return previewPlayerInfo;
    }

    /**
     * The card gives only a short role name and an id, so the full name is left empty and the
     * point multiplier is set to -1.0.
     */
    private static PlayerRole toPlayerRole(TeamShareCardModel.TeamShareRoleModel teamShareRoleModel) {
        PlayerRole playerRole = new PlayerRole();
        playerRole.setName("");
        playerRole.setShortName(teamShareRoleModel.getShortenedRoleName());
        playerRole.setId(teamShareRoleModel.getRoleId());
        playerRole.setPointMultiplier(-1.0f);
        return playerRole;
    }

    /**
     * Any failure while building the label gives "".
     */
    public static String getRelativeDayLabel(long time, Context context) {
        String label;
        try {
            // Times are shown to 1000 ms resolution. 31449600000 ms is 364 days, the point past
            // which the date is given as an absolute date rather than a relative one.
            label = DateUtils.getRelativeDateTimeString(context, time, 1000L, 31449600000L, 262144).toString();
        } catch (Exception e) {
            return "";
        }
        try {
            // Only the text before the first comma is kept. A label with no comma gives "" and not
            // the full string.
            String[] parts = label.split(",");
            if (parts.length <= 1) {
                return "";
            }
            label = parts[0];
        } catch (Exception ignored) {
        }
        return label;
    }

    /**
     * A null lineup or a null status gives false.
     */
    public static boolean isNotPlaying(LineupStatus lineupStatus) {
        return lineupStatus != null && lineupStatus.getStatus() != null
                && lineupStatus.getStatus() == LineupStatus.Status.NOT_PLAYING;
    }

    /**
     * Same rule as isNotPlaying, for X_FACTOR_SUBSTITUTE: true only when the status is set and
     * equal to it.
     */
    public static boolean isXFactorSubstitute(LineupStatus lineupStatus) {
        if ((lineupStatus == null || lineupStatus.getStatus() == null) || lineupStatus.getStatus() != LineupStatus.Status.X_FACTOR_SUBSTITUTE) {
            return false;
        }
        return true;
    }

    /**
     * Only checks that java.net.URL accepts the text, which needs a known protocol such as http;
     * the host is not checked. Null, or text without a protocol, gives false.
     */
    public static boolean isValidUrl(String url) {
        try {
            new URL(url);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * For example, a stored "3" is returned as "3" and a stored "abc" gives "1". An empty stored
     * value counts as numeric and is returned as "".
     */
    public static String getConfigValueOrDefault(ServiceProvider res) {
        // Stored values that are not numeric fall back to "1", the same as when the key is
        // missing.
        String value = res.getAppService().getFeatureStore().getString(ConfigKeys.CONFIG_VALUE_KEY, "1");
        if (!isNumeric(value)) {
            return "1";
        }
        return value;
    }

    /**
     * The text counts as numeric only when the default-locale parser uses up every character.
     * "12.5" passes, but "12a" stops after "12" and fails.
     */
    public static boolean isNumeric(String text) {
        boolean numeric = false;
        ParsePosition parsePosition = new ParsePosition(0);
        try {
            // Empty text parses nothing and stops at index 0, which equals its length, so ""
            // counts as numeric. Null text throws inside parse and gives false. Grouping marks of
            // the default locale are accepted, so "1,234" passes in an English locale.
            NumberFormat.getInstance().parse(text, parsePosition);
        } catch (Throwable th) {
            ErrorLogger.log(th);
            return false;
        }
        if (text.length() == parsePosition.getIndex()) {
            numeric = true;
        }
        return numeric;
    }

    /**
     * The suffix is joined after a space, so a null suffix is logged as the word null. Any logger
     * failure is only printed.
     */
    public static void logMessage(String text, String suffix) {
        try {
            // Text holding both ":" and "http", which looks like a URL, is never sent to the
            // remote log. Null text is also skipped.
            if (!(text == null || (text.contains(":") && text.contains("http")))) {
                SdkLogger.getLogger().log(text + " " + suffix);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result is a string: "true", "false", or "N/A" if a Build field could not be read. The
     * generic check needs both BRAND and DEVICE to match; every other test on its own is enough to
     * mark an emulator.
     */
    public static String isEmulator() {
        boolean emulator;
        try {
            if (!(Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) && !Build.FINGERPRINT.startsWith("generic") && !Build.FINGERPRINT.startsWith("unknown") && !Build.HARDWARE.contains("goldfish") && !Build.HARDWARE.contains("ranchu") && !Build.MODEL.contains("google_sdk") && !Build.MODEL.contains("Emulator") && !Build.MODEL.contains("Android SDK built for x86") && !Build.MANUFACTURER.contains("Genymotion") && !Build.PRODUCT.contains("sdk_google") && !Build.PRODUCT.contains("google_sdk") && !Build.PRODUCT.contains("sdk") && !Build.PRODUCT.contains("sdk_x86") && !Build.PRODUCT.contains("sdk_gphone64_arm64") && !Build.PRODUCT.contains("vbox86p") && !Build.PRODUCT.contains("emulator") && !Build.PRODUCT.contains("simulator")) {
                emulator = false;
            } else {
                emulator = true;
            }
        } catch (Exception e) {
            return "N/A";
        }
        return String.valueOf(emulator);
    }

    public static void trackLeagueJoin(String leagueType, Double amount) {
        UserSession session = new UserSession();
        // A paid league clears the cache controller before the event trigger is set. Any other
        // type, including null, counts as free.
        if ("paid".equalsIgnoreCase(leagueType)) {
            CacheController controller = new CacheController();
            CacheController.CACHE_ACTION action = CacheController.CACHE_ACTION.LEAGUE_JOIN;
            controller.clear();
            session.setEventTrigger(AppConstants.EVENT_TRIGGER.paid_league.name());
        } else {
            session.setEventTrigger(AppConstants.EVENT_TRIGGER.free_league.name());
        }
        // A balance refresh only happens for a positive amount. A null amount throws here.
        if (amount.doubleValue() > 0.0d) {
            DreamApplication.getInstance().getAppComponent().getUserRepository().refresh("");
            new UserSession().getAccount().reload();
        }
    }

    /**
     * Exact, case-sensitive match; null gives false.
     */
    public static boolean isReceiveSmsPermission(String permission) {
        return "android.permission.RECEIVE_SMS".equals(permission);
    }

    // Rebuilds a string from the encoded byte table.
    private static String decode(byte lengthSeed, int startIndex, short valueSeed) {
        byte[] table = encodedKey;
        // The output length is 16 minus four times lengthSeed, so lengthSeed must be at most 3 for
        // the array to hold the first byte.
        int length = 16 - lengthSeed * 4;
        int index = startIndex + 4;
        int value = valueSeed * 4 + 46;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + -value - 2;
            position = 0;
        } else {
            position = 0;
        }
        // Each step stores the current value, then reads the next table byte, starting at
        // startIndex + 5, and subtracts that byte and 2 to get the next value, until length bytes
        // are written.
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The bytes are widened to chars with a high byte of 0, so each output char is in
                // the range 0 to 255.
                return new String(result, 0);
            }
            position++;
            value = value + -table[index] - 2;
        }
    }

    /**
     * A real bound of -1 cannot be expressed, since -1 always means no limit on that side.
     */
    public static boolean isInRange(int value, int min, int max) {
        // -1 on either bound means that side has no limit. For example, (5, -1, 10) is true, (11,
        // 3, -1) is true, and (-1, -1, -1) is always true.
        if (min != -1 && max != -1) {
            return value <= max && value >= min;
        } else if (min != -1) {
            return value >= min;
        } else {
            return max == -1 || value <= max;
        }
    }

    public static int toInt(boolean flag) {
        return flag ? 1 : 0;
    }

    /**
     * The unchecked generic cast lets a checked Throwable be thrown from a method that does not
     * declare it. The RuntimeException return type only lets callers write "throw rethrow(e)" so
     * the compiler sees the branch end; this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
