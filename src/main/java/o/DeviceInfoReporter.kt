/*
 * Gathers Build fields, display configuration and emulator heuristics into a DeviceInfoEvent and
 * sends it through appController on a TaskRunner, but only when homeController.isEnabled.
 * isProbablyEmulator ORs several Build checks with EmulatorDetector, and any exception turns the
 * whole result into false.
 */
package o

import android.content.res.Resources
import android.os.Build
import common.TaskRunner

object DeviceInfoReporter {


    fun userAgent() = readUserAgent()


    private fun isEmulatorFingerprint(): Boolean {
        // A fingerprint such as "google/sdk_gphone_x86/...:user/release-keys" matches the first
        // test; the underscores in the regex are optional, so any PRODUCT or MODEL containing
        // "sdk" also matches.
        return (Build.FINGERPRINT.startsWith("google/sdk_gphone_") && (Build.FINGERPRINT.endsWith(":user/release-keys")
                || Build.FINGERPRINT.endsWith(":userdebug/dev-keys")))
                || (Build.HARDWARE.contains("goldfish", true)
                || Build.HARDWARE.contains("ranchu", true)
                || Build.BOARD.contains("goldfish", true)
                || Build.PRODUCT.matches(".*_?sdk_?.*".toRegex())
                || Build.MODEL.matches(".*_?sdk_?.*".toRegex())
                || System.getProperty("ro.kernel.qemu") == "1")
    }

    private fun isGenymotion(): Boolean {
        return Build.MANUFACTURER.contains("genymotion", true) || Build.HOST.endsWith("build", true)
    }

    private fun isQemuBoard(): Boolean {
        // A board named QC_Reference_Phone counts unless the manufacturer is xiaomi, compared
        // without regard to case.
        return ("QC_Reference_Phone".equals(Build.BOARD, true)
                && "xiaomi".equals(Build.MANUFACTURER, true).not())
    }

    val isProbablyEmulator: Boolean
        get() = try {
            // The || chain short-circuits, so EmulatorDetector.isDetected runs only when the three
            // Build-based checks above all return false.
            isEmulatorFingerprint() ||
                    isGenymotion() ||
                    isQemuBoard() ||
                    EmulatorDetector.isDetected() ||
                    Build.BRAND.equals("custom", true) ||
                    Build.MANUFACTURER.contains("unknown", true) ||
                    Build.BOARD.contains("unknown", true)
        } catch (_: Exception) {
            false
        }

    private fun readUserAgent(): String {
        return try {
            // Falls back to an empty string when http.agent is unset or reading it throws.
            System.getProperty("http.agent") ?: String()
        } catch (_: Exception) {
            String()
        }
    }


    // Send event.

    fun sendDeviceInfo(
        appController: AppController,
        homeController: HomeController,
        resources: Resources
    ) {
        // When disabled, it returns before anything is scheduled, so neither finish nor sendEvent
        // runs.
        if (!homeController.isEnabled) return

        TaskRunner.run {
            val screenLayout = resources.configuration.screenLayout
            val densityDpi = resources.configuration.densityDpi
            val abis = Build.SUPPORTED_ABIS.joinToString(", ")

            // SKU and SoC fields exist only from API 31 (S), so older devices pass null for them;
            // AndroidIsQemu is true only when countQemu returns exactly 1.
            val event = DeviceInfoEvent(
                AndroidBoard(Build.BOARD),
                AndroidBootloader(Build.BOOTLOADER),
                AndroidBrand(Build.BRAND),
                AndroidDevice(Build.DEVICE),
                AndroidScreenLayout(screenLayout),
                AndroidSupportedAbis(abis),
                AndroidDensityDpi(densityDpi),
                AndroidDisplay(Build.DISPLAY),
                AndroidFingerprint(Build.FINGERPRINT),
                AndroidHardware(Build.HARDWARE),
                AndroidHost(Build.HOST),
                AndroidIsProbablyEmulator(isProbablyEmulator),
                AndroidIsQemu(EmulatorDetector.countQemu() == 1),
                AndroidManufacturer(Build.MANUFACTURER),
                AndroidProduct(Build.PRODUCT),
                AndroidRoKernelQemu(System.getProperty("ro.kernel.qemu") ?: String()),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) AndroidSku(Build.SKU) else null,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) AndroidSocManufacturer(Build.SOC_MANUFACTURER) else null,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) AndroidSocModel(Build.SOC_MODEL) else null,
                AndroidUserAgent(userAgent())
            )

            // finish runs before sendEvent inside the same background task.
            homeController.finish()
            appController.sendEvent(event)
        }

    }

}
