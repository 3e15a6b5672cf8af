/*
 * Gives every screen a typed binding created from layoutId, and hides the system navigation bar
 * when showNavigation is false. binding is lateinit, so reading it before super.onCreate has run
 * throws.
 */
package com.velveza.base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Sets the data-binding layout as the content, then calls setupViews and setupObserver.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    abstract val showNavigation: Boolean
    abstract val layoutId: Int
    abstract val viewModel: VM

    protected lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // layoutId and showNavigation are read here, so a subclass must have them set by its own
        // initializers, as MainActivity does.
        binding = DataBindingUtil.setContentView(this, layoutId)
        if (!showNavigation) {
            WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.navigationBars())
        }
        setupViews()
        setupObserver()
    }

    abstract fun setupViews()
    abstract fun setupObserver()
}
