package shared

import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.ui.BaseFragment
import com.alralin.ui.upi.UPICollectFragment

/** What the UPI apps step is opened with (UPIIntentFragment.loadArguments). */
object StateStore {
    data class Arguments(
        val base64Request: String,
        val checksum: String,
        val upiEnabledApps: ArrayList<UpiApp>,
        val requestCode: Int,
        val upiCollectAvailability: UpiCollectAvailability
    )
}

/** What the UPI collect (VPA) step is opened with (UPICollectFragment.setArguments). */
object UpiFragments {
    data class FragmentArgs(
        val base64Request: String,
        val checksum: String,
        val requestCode: Int,
        val sdkParams: UpiCollectAvailability
    )
}

/** Makes the UPI collect (VPA) step. */
object UpiCollectFragmentFactory {
    fun create(base64Request: String, checksum: String, availability: UpiCollectAvailability, requestCode: Int): BaseFragment<*> =
        UPICollectFragment().apply { setArguments(UpiFragments.FragmentArgs(base64Request, checksum, requestCode, availability)) }
}
