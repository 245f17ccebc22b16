/*
 * Enumerates eight document and text file formats, each named by its extension.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import androidx.annotation.Keep

@Keep
enum class TranslateFileType{
    PDF,
    DOCX,
    DOC,
    XLSX,
    XLS,
    PPTX,
    PPT,
    TXT;


    companion object
}
