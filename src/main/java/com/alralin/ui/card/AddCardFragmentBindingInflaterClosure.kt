/*
 * Supplies AddCardFragment's bindingInflater as a singleton function object that inflates
 * FragmentAddCardBinding with the given inflater, parent and attach flag.
 */
package com.alralin.ui.card

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lib.dreampay.databinding.FragmentAddCardBinding

internal object AddCardFragmentBindingInflaterClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddCardBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAddCardBinding =
        FragmentAddCardBinding.inflate(inflater, parent, attachToParent)
}
