/*
 * Common open ViewModel parent, so BaseActivity can bound its VM type.
 */
package com.velveza.base.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
