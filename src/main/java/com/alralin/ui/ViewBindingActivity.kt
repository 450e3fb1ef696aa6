/*
 * onCreate inflates the binding with the subclass's bindingInflater and sets its root as the
 * content view, after super.onCreate. Subclasses can use binding once their call to super.onCreate
 * returns.
 */
package com.alralin.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/** A payment SDK screen that shows its view binding (no toolbar). */
abstract class ViewBindingActivity<B : ViewBinding> : AppCompatActivity() {
    abstract val bindingInflater: (LayoutInflater) -> B

    lateinit var binding: B
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
    }
}
