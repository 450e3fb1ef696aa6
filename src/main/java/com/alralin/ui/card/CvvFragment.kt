package com.alralin.ui.card

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lib.dreampay.databinding.FragmentCvvBinding

/**
 * The CVV screen only declares its binding; all other behaviour comes from the base fragment.
 */
class CvvFragment : BasePayHereFragment<FragmentCvvBinding>() {

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCvvBinding =
        CvvFragmentBindingInflaterClosure
}
