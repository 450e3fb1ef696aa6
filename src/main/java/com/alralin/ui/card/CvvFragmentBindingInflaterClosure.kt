/*
 * Supplies CvvFragment's bindingInflater as a singleton function object that inflates
 * FragmentCvvBinding with the given inflater, parent and attach flag.
 */
package com.alralin.ui.card

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lib.dreampay.databinding.FragmentCvvBinding

internal object CvvFragmentBindingInflaterClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentCvvBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCvvBinding =
        FragmentCvvBinding.inflate(inflater, parent, attachToParent)
}
