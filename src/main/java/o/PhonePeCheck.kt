package o

import android.content.pm.PackageManager
import com.alralin.commons.wallets.Wallet

// PhonePe needs either a direct debit, or a top-up through the installed app
fun Wallet.isTransactionPossible(
        debitPossible: Boolean, topupPossible: Boolean
): Boolean = when (this) {
    Wallet.PHONEPE -> when {
        debitPossible -> true

        // A top-up only counts when the PhonePe app is installed on the device.
        topupPossible -> isPhonePeInstalled()

        else -> false
    }
    else -> true
}

private fun isPhonePeInstalled(): Boolean =
        try {
            // With no app context this returns null without throwing, which still counts as
            // installed.
            Direct.getApplication()?.packageManager?.getApplicationInfo("com.phonepe.app", 0)
            true
        } catch (exception: PackageManager.NameNotFoundException) {
            false
        }

fun phonePeVersionCode(): Int? =
        try {
            // With no app context the result is null.
            Direct.getApplication()?.packageManager?.getPackageInfo("com.phonepe.app", PackageManager.GET_ACTIVITIES)
                    ?.versionCode
        } catch (exception: PackageManager.NameNotFoundException) {
            null
        }
