// The URI extensions callers import: the file's details as a flow, under both names callers use.
package com.raltevo.all.language.translate.camera.voice.extension

import android.net.Uri
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import kotlinx.coroutines.flow.Flow

fun Uri.getDataFile(): Flow<DetailFileModel?> = FileUriUtils.getDataFile(this)

fun getDetailFileFlow(uri: Uri): Flow<DetailFileModel?> = uri.getDataFile()
