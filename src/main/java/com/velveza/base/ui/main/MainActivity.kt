/*
 * Two activity-result launchers chain the flow: an OK result from pickApp starts pickDocument, and
 * the uri from pickDocument goes to openPdf. openPdf either renders the file at once or, for a
 * locked file, waits for PasswordProtectedDialog to accept a password first. showPages hands a
 * decrypted file to savePageBitmaps, and each of its callbacks is posted with runOnUiThread before
 * it touches any view.
 */
package com.velveza.base.ui.main

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.velveza.base.R
import com.velveza.base.base.BaseActivity
import com.velveza.base.base.BaseViewModel
import com.velveza.base.base.PasswordProtectedDialog
import com.velveza.base.databinding.ActivityMainBinding
import com.velveza.base.databinding.PdfPageBinding
import com.velveza.base.enums.PdfFunction
import com.velveza.base.ui.iap.IapActivity
import com.velveza.base.ui.import_file.ImportFileActivity
import com.velveza.base.utils.exts.Callback
import com.velveza.base.utils.exts.clickWithDebounce
import com.velveza.base.utils.exts.getDecryptedFile
import com.velveza.base.utils.exts.isPasswordProtected
import com.velveza.base.utils.exts.savePageBitmaps
import com.velveza.base.utils.exts.unlockPdf
import java.io.File

/**
 * The launcher: opens the import picker, then the chosen app's document picker, and shows the page
 * count and first page of the PDF that comes back; or opens the subscription screen.
 */
class MainActivity : BaseActivity<ActivityMainBinding, BaseViewModel>() {
    override val showNavigation: Boolean = true
    override val layoutId: Int = R.layout.activity_main
    override val viewModel: BaseViewModel by viewModels()

    /**
     * Registered as a property so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val pickDocument = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val uri = it.data?.data
        // A cancelled pick, or an OK result that carries no uri, is ignored.
        if (it.resultCode == RESULT_OK && uri != null) {
            openPdf(uri)
        }
    }

    private val pickApp = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only an OK result from the import screen goes on; the package it returned decides which
        // app answers the document request.
        if (it.resultCode == RESULT_OK) {
            // A null package leaves the choice to the system's own picker: the built-in file manager.
            pickDocument.launch(
                Intent(Intent.ACTION_GET_CONTENT)
                    .setType("application/pdf")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setPackage(it.data?.getStringExtra(ImportFileActivity.KEY_PACKAGE))
            )
        }
    }

    override fun setupViews() {
        // Debounced so a double tap opens one picker, not two.
        binding.btOpenPdf.clickWithDebounce {
            pickApp.launch(ImportFileActivity.intentForPicker(this, PdfFunction.DETAIL.value))
        }
        binding.btPremium.clickWithDebounce {
            IapActivity.start(this)
        }
    }

    override fun setupObserver() {}

    private fun openPdf(uri: Uri) {
        // A file with no password is shown at once.
        if (!isPasswordProtected(uri)) {
            showPages(getDecryptedFile(uri, null))
            return
        }
        // Cancelling does nothing here, so the earlier page and status stay on screen.
        PasswordProtectedDialog(this, fileName(uri), {}, { password, isCorrect ->
            val correct = unlockPdf(uri, password)
            // isCorrect reports the outcome back to the dialog, which stays open on false, as its
            // tests check.
            isCorrect(correct)
            if (correct) {
                showPages(getDecryptedFile(uri, password))
            }
        }).show()
    }

    /**
     * Prefers the provider's display name; the uri's last path segment is used when the query
     * returns null, finds no row, or the row's name is null.
     */
    private fun fileName(uri: Uri): String? =
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment

    private fun showPages(file: File) {
        // Old page views are cleared first, so repeated opens never stack pages in the frame.
        binding.flPage.removeAllViews()
        savePageBitmaps(Uri.fromFile(file), object : Callback {
            override fun setLoading() = runOnUiThread { binding.tvStatus.setText(R.string.loading) }

            override fun onSuccess(originalPaths: ArrayList<String>, outputPaths: ArrayList<String>) = runOnUiThread {
                // Example: a two-page file gives a count of 2 from originalPaths.size, while only
                // page one, originalPaths[0], is decoded into the frame.
                binding.tvStatus.text = getString(R.string.page_count, originalPaths.size)
                // With attachToRoot true the inflated page joins flPage at once.
                PdfPageBinding.inflate(layoutInflater, binding.flPage, true)
                    .image.setImageBitmap(BitmapFactory.decodeFile(originalPaths[0]))
            }

            override fun onError() = runOnUiThread { binding.tvStatus.setText(R.string.pdf_error) }
        })
    }
}
