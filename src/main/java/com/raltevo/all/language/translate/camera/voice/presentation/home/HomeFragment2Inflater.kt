/*
 * Exposes FragmentHome2Binding's inflate as a public function value taking an inflater, an
 * optional parent and an attach flag.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentHome2Binding

public val HomeFragment2Inflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHome2Binding =
    FragmentHome2Binding::inflate
