/*
 * Base for data-bound dialogs: a subclass supplies the layout, cancelability, window animation and
 * initView, which runs only after binding exists. A null context throws at construction, from the
 * !! on the way to Dialog.
 */
package com.velveza.base.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates the data-binding layout when the dialog is first shown, then calls initView. A
 * getAnimation() of 0 keeps the default window animation.
 */
abstract class BaseDialog<B : ViewDataBinding>(context: Context?) : Dialog(context!!) {
    abstract val isCancelable: Boolean
    abstract val layout: Int

    protected lateinit var binding: B

    abstract fun getAnimation(): Int
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false)
        setContentView(binding.root)
        setCancelable(isCancelable)
        // getAnimation is called twice here, so it should return the same style both times.
        if (getAnimation() != 0) {
            window?.setWindowAnimations(getAnimation())
        }
        initView()
    }
}
