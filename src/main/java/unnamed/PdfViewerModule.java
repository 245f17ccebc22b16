/*
 * Holds a single shared PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory instance, created
 * once when the class is initialized.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PdfViewerModule {
    public static final PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory factory = new PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory();
}
