/*
 * A ViewModelProvider factory whose create builds a new OtherCheckViewModel on each call and casts
 * it to T.
 */
package com.brimeno.chargingunplug.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OtherCheckFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OtherCheckViewModel() as T
    }
}
