/*
 * Shows a cancelable password prompt for the named file, with no enter animation. The caller's
 * onSaveClicked gets the typed text plus a result callback, and the dialog stays open until that
 * callback reports true. An empty field or a false result shows an error message, and typing hides
 * it again. The negative button runs onDismissClicked before closing.
 */
package com.velveza.base.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import com.velveza.base.R
import com.velveza.base.databinding.DialogPasswordProtectedBinding
import com.velveza.base.utils.exts.clickWithDebounce
import com.velveza.base.utils.exts.invisible
import com.velveza.base.utils.exts.visible
import com.velveza.base.utils.showKeyBoard

class PasswordProtectedDialog(
    context: Context?,
    private val fileName: String?,
    private val onDismissClicked: () -> Unit,
    private val onSaveClicked: (password: String, isCorrect: (Boolean) -> Unit) -> Unit,
) : BaseDialog<DialogPasswordProtectedBinding>(context) {
    override val isCancelable: Boolean = true

    override val layout: Int
        get() = R.layout.dialog_password_protected

    override fun getAnimation(): Int = 0

    override fun initView() {
        // Any edit hides the error text, so a message from an earlier attempt does not linger
        // while the user retypes.
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvErrorMessage.invisible()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.tvFileName.text = fileName
        binding.btNegative.clickWithDebounce {
            onDismissClicked.invoke()
            dismiss()
        }
        binding.btPositive.clickWithDebounce {
            // An empty field never reaches onSaveClicked, and the empty-password message is shown
            // instead.
            if (binding.edtPassword.text.isNullOrEmpty()) {
                binding.tvErrorMessage.text = context.getString(R.string.text_password_error)
                binding.tvErrorMessage.visible()
            } else {
                // Checking the password is left to the caller, which answers through this lambda,
                // possibly later; the dialog only reacts to the Boolean it gets.
                onSaveClicked.invoke(
                    binding.edtPassword.text.toString(),
                    onResult@{ isCorrect ->
                        if (isCorrect) {
                            dismiss()
                            return@onResult
                        } else {
                            binding.tvErrorMessage.text =
                                context.getString(R.string.incorrect_password_text)
                            binding.tvErrorMessage.visible()
                        }
                    })
            }
        }

        // Give the dialog a moment to show before focusing the field and opening the keyboard
        Handler(Looper.getMainLooper()).postDelayed({
            binding.edtPassword.requestFocus()
            binding.edtPassword.showKeyBoard()
        }, 200)
    }
}
