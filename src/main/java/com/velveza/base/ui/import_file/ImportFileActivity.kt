/*
 * Lets the user pick where to import a PDF from and hands that choice back to the caller as an
 * activity result. setupViews asks the package manager for activities that can answer an openable
 * ACTION_GET_CONTENT request for application/pdf, and puts a null entry in front for the built-in
 * file manager. A tap returns RESULT_OK carrying the requested function code and the chosen
 * package, which is null for the built-in entry, and then closes the screen. intentForPicker
 * supplies the function code, while start sends none.
 */
package com.velveza.base.ui.import_file

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velveza.base.R
import com.velveza.base.base.BaseActivity
import com.velveza.base.databinding.ActivityImportFileBinding
import com.velveza.base.enums.PdfFunction
import com.velveza.base.utils.exts.clickWithDebounce
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImportFileActivity : BaseActivity<ActivityImportFileBinding, ImportFileViewModel>() {
    override val showNavigation: Boolean = true
    override val viewModel: ImportFileViewModel by viewModels()
    override val layoutId: Int = R.layout.activity_import_file
    override fun setupViews() {
        binding.btBack.clickWithDebounce {
            onBackPressedDispatcher.onBackPressed()
        }
        // Bundle.getInt yields 0 for a missing key, so PdfFunction.DETAIL.value is used only when
        // the launching intent has no extras at all.
        val type = intent.extras?.getInt(KEY_TYPE) ?: PdfFunction.DETAIL.value
        // This local intent shadows the activity's own intent, which is why the launch extras are
        // read on the line before.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            setType("application/pdf")
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        // A leading null entry represents the built-in file manager
        val appList =
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).apply {
                // Moves every resolved app down one index, so row 0 is always the built-in entry,
                // and it is the only row when no app matches.
                add(0, null)
            }
        val adapter = AppAdapter(this, appList, object : AppAdapter.Callback {
            override fun onAppClicked(pkg: String?) {
                val resultIntent = Intent().apply {
                    // The function code is passed back unchanged, so the caller learns which
                    // action to run without keeping its own state.
                    putExtra(KEY_TYPE, type)
                    putExtra(KEY_PACKAGE, pkg)
                }
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        })
        binding.rvApplication.layoutManager = LinearLayoutManager(this)
        binding.rvApplication.adapter = adapter
    }

    override fun setupObserver() {
    }

    companion object {
        const val KEY_TYPE = "key_type"
        const val KEY_PACKAGE = "key_package"
        fun intentForPicker(fromActivity: Activity, function: Int): Intent =
            Intent(fromActivity, ImportFileActivity::class.java).putExtra(KEY_TYPE, function)

        /**
         * Sends no extras, so the type falls back to DETAIL, and startActivity asks for no result,
         * so the one set on a tap is not delivered.
         */
        fun start(fromActivity: Activity) {
            fromActivity.startActivity(Intent(fromActivity, ImportFileActivity::class.java))
        }
    }
}
