/*
 * Tests three fixed QEMU paths with File.exists; isDetected is true when any one of them is
 * present.
 */
package o

import java.io.File

/** Looks for the files an Android emulator (QEMU) leaves on the device. */
object EmulatorDetector {
    private val qemuFiles = listOf("/dev/socket/qemud", "/dev/qemu_pipe", "/system/bin/qemu-props")

    /** How many of the QEMU files are present. */
    @JvmStatic
    fun countQemu(): Int = qemuFiles.count { File(it).exists() }

    @JvmStatic
    fun isDetected(): Boolean = countQemu() > 0
}
