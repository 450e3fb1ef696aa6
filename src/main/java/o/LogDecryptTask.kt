/*
 * Reads an encrypted log file, groups its lines into blocks split at blank lines, and decrypts
 * each block through the shared data provider's device. It then appends the plain text to a text
 * file in a folder on external storage. As a no-argument function, it creates that folder and file
 * when they are absent, and it prints and swallows every exception.
 */
package o

import android.os.Environment
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter

class LogDecryptTask(private val encryptedFile: File?) : () -> Unit {

    override fun invoke() {
        try {
            val filePath: File =
                    File(
                            Environment.getExternalStorageDirectory(),
                            "Dream11UserDecryptedLog"
                    )
            // The folder must exist before createNewFile runs, because createNewFile fails when
            // the parent directory is missing.
            if (!filePath.exists()) filePath.mkdirs()
            val path: File =
                    File(
                            Environment.getExternalStorageDirectory().toString() + "/" + "Dream11UserDecryptedLog",
                            "DecryptedLog.txt"
                    )
            if (!path.exists()) path.createNewFile()
            val reader = BufferedReader(FileReader(encryptedFile))
            // The file is opened in append mode, so each run adds to earlier output rather than
            // replacing it.
            val writer = BufferedWriter(FileWriter(path, true))
            val builder: StringBuilder = StringBuilder("")
            // Lines are collected until the check on a line passes; the collected text is then decrypted and written out
            reader.forEachLine {
                if (it.isBlank()) {
                    val decryptedString =
                            UserLogger.dataProvider.device.decrypt(
                                    builder.toString()
                            )
                    writer.append(decryptedString)
                    writer.newLine()
                    builder.clear()
                }
                builder.append(it)
            }
            // Text after the last blank line never reaches the decrypt inside the loop, so the
            // final block is handled here.
            if (builder.isNotBlank()) {
                writer.append(UserLogger.dataProvider.device.decrypt(builder.toString()))
                writer.newLine()
            }
            reader.close()
            writer.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
