/*
 * Keeps an opt-in user activity log. Tagged events are encrypted and appended to a text file in
 * app-private storage, either directly or after being buffered in memory and written out by
 * storeUserLogs along with device details. Network traffic can be routed into the same file
 * through an OkHttp interceptor, and the file can be offered to other apps as a share intent. The
 * enabled flag is read only once, when the object initializes.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Pair
import android.widget.Toast
import androidx.core.content.FileProvider
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.IAppDataProvider
import common.runTask
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import okhttp3.logging.HttpLoggingInterceptor

object UserLogger {
    /**
     * The init block below reads through this, so the provider is resolved as soon as the object
     * initializes.
     */
    private val dataProviderSupplier = lazy(ProviderSupplier)
    /**
     * Holds (tag, millisecond timestamp) pairs in memory until storeUserLogs writes them out.
     */
    private val userLogsSupplier = lazy(EmptyListSupplier)
    private val appContext = DreamApplication.getInstance().applicationContext
    private var isLoggingEnabled = false

    /**
     * This runs after the property initializers above, so dataProvider is usable here; the flag is
     * false when the preference is missing.
     */
    init {
        isLoggingEnabled = dataProvider.device.storage.preferences.getBoolean("is_user_logging_enabled_db", false)
    }

    @JvmStatic
    val dataProvider: IAppDataProvider
        get() = dataProviderSupplier.value

    private val userLogs: java.util.ArrayList<android.util.Pair<String, String>>
        get() = userLogsSupplier.value


    /**
     * Returns at once when logging is off. The default time is taken on the caller's thread, while
     * encryption and the file write happen inside runTask. For example, tag "Login" with time
     * "1000" is encrypted as a fixed prefix followed by "::Login,1000".
     */
    @JvmStatic
    fun writeLog(
            tag: String, time: String = System.currentTimeMillis().toString()
    ) {
        if (!(isLoggingEnabled)) {
            return
        }
        // Entries are encrypted before they are appended to the log file
        runTask {
            try {
                val encryptedString =
                        dataProvider.device.encrypt("D11UserLogs::$tag,$time")
                val filePath: File =
                        File(
                                appContext.filesDir,
                                "Dream11UserLog"
                        )
                if (!filePath.exists()) filePath.mkdirs()
                val path: File =
                        File(
                                appContext.filesDir.absolutePath + "/"
                                        + "Dream11UserLog",
                                "log.txt"
                        )
                if (!path.exists()) path.createNewFile()

                // true to set append to file flag
                val bw = BufferedWriter(FileWriter(path, true))
                bw.append(encryptedString)
                bw.newLine()
                bw.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun addUserLog(tag: String) {
        if (!(isLoggingEnabled)) {
            return
        }
        // The timestamp records when the event was added, not when it is later written.
        userLogs.add(Pair(tag,System.currentTimeMillis().toString()))
    }

    fun storeUserLogs() {
        if (!(isLoggingEnabled)) {
            return
        }
        // Each buffered pair becomes its own entry, with its original time embedded in the tag,
        // while writeLog stamps the current time.
        for (log in this.userLogs) {
            val tag = log.first
            val time = log.second
            writeLog("DreamApplication::storeUserLogs::${tag}second::$time")
        }
        val deviceInfo = DeviceInfo.getInstance(appContext)
        val appVersionName: String = deviceInfo.appVersionName
        val deviceVersion: String = deviceInfo.deviceVersion
        val os: String = deviceInfo.os
        val isRooted : Int = deviceInfo.rootStatus
        val carrierName: String = deviceInfo.carrierName
        val manufacturer: String = deviceInfo.manufacturer
        val model: String = deviceInfo.model
        val operator: String = deviceInfo.operatorName
        val isDataSaverMode: Int = deviceInfo.dataSaverMode
        val isPowerSaveMode: Boolean = deviceInfo.isPowerSaveMode
        // Both arrays are read by index, so each must hold at least two values or this throws
        // before the summary is written.
        val downSpeed : Int = deviceInfo.networkSpeeds[0]
        val upSpeed : Int = deviceInfo.networkSpeeds[1]
        val networkSpeedWifi : Int = deviceInfo.wifiSpeedAndLevel[0]
        val signalLevel :Int = deviceInfo.wifiSpeedAndLevel[1]
        val isConnectedWifi: Boolean = deviceInfo.isConnectedWifi
        writeLog("DreamApplication::DeviceDetails::AppVersionName::" +
                appVersionName + "DeviceVersion::" + deviceVersion +
                "OS::" + os + "IsRooted::" + isRooted +
                "carrierName::" + carrierName +
                "manufacturer::" + manufacturer + "model::" +
                model + "operatorName::" + operator +
                "DataSaverMode::" + isDataSaverMode + "PowerSaveMode::" +
                isPowerSaveMode + "::Downspeed::" + downSpeed + "UpSpeed::" + upSpeed + "NetworkSpeedWifi::" + networkSpeedWifi+
                "level::" + signalLevel + "isConnectedWifi::" +
                isConnectedWifi)
    }


    /**
     * Returns a chooser for an ACTION_SEND intent that streams the log file with read permission
     * granted. It returns null after showing a toast when logging is off, when no log file exists
     * yet, or when building the URI throws.
     */
    @JvmStatic
    fun createShareIntent(): Intent? {
        try {
            if (!isLoggingEnabled) {
                Toast.makeText(appContext, 2131887343, Toast.LENGTH_SHORT).show()
                return null
            }
            var path: File =
                    File(
                            appContext.filesDir.absolutePath + "/"
                                    + "Dream11UserLog",
                            "log.txt"
                    )
            if (!path.exists()) {
                Toast.makeText(appContext, 2131887343, Toast.LENGTH_SHORT).show()
                return null
            }
            // The authority must match a declared FileProvider whose paths cover filesDir;
            // otherwise getUriForFile throws, and the catch below handles it.
            val contentUri: Uri =
                    FileProvider.getUriForFile(
                            appContext,
                            "com.app.dream11Pro.provider",
                            path
                    )
            val shareIntent: Intent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return Intent.createChooser(shareIntent, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(appContext, 2131886553, Toast.LENGTH_SHORT).show()
        }
        return null
    }

    /**
     * Level.BODY sends request and response headers and bodies to logNetwork, which writes each
     * message as a separate entry tagged with the source; these messages are still dropped when
     * logging is off.
     */
    @JvmStatic
    fun createLoggingInterceptor(source: String): HttpLoggingInterceptor {
        val logging =
                HttpLoggingInterceptor({ message: String ->
                    logNetwork(source, message)
                })
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        return logging
    }

    private fun logNetwork(source: String, message: String) {
        writeLog("Network::" + source + "::okhttp::" + message)
    }

    @JvmStatic
    fun getAppContext(): Context {
        return appContext
    }
}
