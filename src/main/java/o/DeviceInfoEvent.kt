/*
 * Groups the device's build and display readings into one immutable event. Each field has its own
 * single-value type, so a value of one kind cannot be passed where another kind is expected, even
 * though all of them hold plain Strings, Ints or Booleans. The SKU and both SoC fields are
 * nullable, and every other field is required.
 */
package o

/** The device's build and screen readings sent once as the device-info event (SKU and SoC only on Android 12+). */
data class DeviceInfoEvent(
    val board: AndroidBoard,
    val bootloader: AndroidBootloader,
    val brand: AndroidBrand,
    val device: AndroidDevice,
    val screenLayout: AndroidScreenLayout,
    val supportedAbis: AndroidSupportedAbis,
    val densityDpi: AndroidDensityDpi,
    val display: AndroidDisplay,
    val fingerprint: AndroidFingerprint,
    val hardware: AndroidHardware,
    val host: AndroidHost,
    val isProbablyEmulator: AndroidIsProbablyEmulator,
    val isQemu: AndroidIsQemu,
    val manufacturer: AndroidManufacturer,
    val product: AndroidProduct,
    val roKernelQemu: AndroidRoKernelQemu,
    val sku: AndroidSku?,
    val socManufacturer: AndroidSocManufacturer?,
    val socModel: AndroidSocModel?,
    val userAgent: AndroidUserAgent
)

/**
 * Each wrapper is a Kotlin data class, so equality, hashCode and toString come from its one value;
 * AndroidBoard("x") equals any other AndroidBoard("x").
 */
data class AndroidBoard(val value: String)
data class AndroidBootloader(val value: String)
data class AndroidBrand(val value: String)
data class AndroidDevice(val value: String)
/**
 * One of the two Int-valued wrappers, along with AndroidDensityDpi; the others hold a String or a
 * Boolean.
 */
data class AndroidScreenLayout(val value: Int)
data class AndroidSupportedAbis(val value: String)
data class AndroidDensityDpi(val value: Int)
data class AndroidDisplay(val value: String)
data class AndroidFingerprint(val value: String)
data class AndroidHardware(val value: String)
data class AndroidHost(val value: String)
data class AndroidIsProbablyEmulator(val value: Boolean)
data class AndroidIsQemu(val value: Boolean)
data class AndroidManufacturer(val value: String)
data class AndroidProduct(val value: String)
data class AndroidRoKernelQemu(val value: String)
data class AndroidSku(val value: String)
data class AndroidSocManufacturer(val value: String)
data class AndroidSocModel(val value: String)
data class AndroidUserAgent(val value: String)
