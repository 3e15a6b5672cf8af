/*
 * Empty Hilt view model that fills ImportFileActivity's BaseActivity view model slot.
 */
package com.velveza.base.ui.import_file

import com.velveza.base.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ImportFileViewModel @Inject constructor() : BaseViewModel() {

}
