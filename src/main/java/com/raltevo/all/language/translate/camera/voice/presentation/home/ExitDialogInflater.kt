/*
 * Exposes DialogExitBinding's inflate as a function value, which ExitDialog passes to its
 * BaseBottomSheetDialog superclass.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.raltevo.all.language.translate.camera.voice.databinding.DialogExitBinding

internal val ExitDialogInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogExitBinding =
    DialogExitBinding::inflate
