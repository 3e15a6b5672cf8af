package com.velveza.base.data.model

/**
 * The type of item_app_view's data variable.
 */
class LanguageModel
