package core

import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.ui.BaseFragment
import com.alralin.ui.upi.UPIIntentFragment
import shared.StateStore
import shared.UpiCollectFragmentFactory

/** The first step of the UPI option list: the apps list (with the VPA entry when collect is on), or straight the VPA step. */
object UpiOptionFragments {
    fun createWithUpiApps(base64Request: String, checksum: String, upiApps: ArrayList<UpiApp>,
                          availability: UpiCollectAvailability, requestCode: Int): BaseFragment<*> =
        UPIIntentFragment().apply { loadArguments(StateStore.Arguments(base64Request, checksum, upiApps, requestCode, availability)) }

    fun createWithAvailability(base64Request: String, checksum: String, availability: UpiCollectAvailability,
                               requestCode: Int): BaseFragment<*> =
        UpiCollectFragmentFactory.create(base64Request, checksum, availability, requestCode)
}
