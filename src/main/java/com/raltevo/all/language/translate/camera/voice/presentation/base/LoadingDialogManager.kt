/*
 * Holds one loading dialog per fragment scope and creates it from the host's context on the first
 * showLoading call. Later calls reuse it, and a lifecycle observer is attached to the host at
 * construction.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.base

import androidx.fragment.app.Fragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import unnamed.LoadingDialog
import unnamed.LoadingDialogObserver

@FragmentScoped
class LoadingDialogManager @Inject constructor(val host: Fragment) {

    var _loadingDialog: LoadingDialog? = null

    init {
        host.lifecycle.addObserver(LoadingDialogObserver(this))
    }

    fun showLoading(show: Boolean) {
        if (_loadingDialog == null) {
            // requireContext throws unless the host fragment is attached.
            _loadingDialog = LoadingDialog(host.requireContext())
        }
        if (show) _loadingDialog?.show() else _loadingDialog?.dismiss()
    }
}
