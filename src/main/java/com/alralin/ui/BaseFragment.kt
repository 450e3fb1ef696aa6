/*
 * onCreateView inflates the binding through the subclass's bindingInflater. binding exists only
 * from then on, and reading it earlier throws, since it is lateinit.
 */
package com.alralin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import shared.DisposableBag

/**
 * Base of the payment SDK's steps: inflates the step's view binding, names the step in the host's
 * toolbar, and cancels the step's running calls and timers when it is destroyed.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B

    lateinit var binding: B
        private set

    protected val subscriptions = DisposableBag()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // False, because the fragment manager attaches the returned root itself; attaching it here
        // as well would fail.
        binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    /**
     * Does nothing when the host is not a BaseActivity.
     */
    fun setToolbarTitle(title: String) {
        (activity as? BaseActivity<*>)?.showTitle(title)
    }

    override fun onDestroy() {
        subscriptions.clear()
        super.onDestroy()
    }
}
