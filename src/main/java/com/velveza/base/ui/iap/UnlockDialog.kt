/*
 * This cancelable dialog offers two ways to unlock: watching an ad or subscribing. Each button
 * runs its callback, then closes the dialog.
 */
package com.velveza.base.ui.iap

import android.content.Context
import com.velveza.base.R
import com.velveza.base.base.BaseDialog
import com.velveza.base.databinding.DialogUnlockBinding
import com.velveza.base.utils.exts.clickWithDebounce

class UnlockDialog(
    context: Context?,
    private val watchAds: () -> Unit,
    private val subscribe: () -> Unit,
) : BaseDialog<DialogUnlockBinding>(context) {
    override val isCancelable: Boolean = true

    override val layout: Int
        get() = R.layout.dialog_unlock

    override fun getAnimation(): Int = 0

    override fun initView() {
        // The callback runs before dismiss(), so it is invoked while the dialog is still showing.
        binding.btWatchAds.clickWithDebounce {
            watchAds.invoke()
            dismiss()
        }
        binding.btIap.clickWithDebounce {
            subscribe.invoke()
            dismiss()
        }
    }
}
