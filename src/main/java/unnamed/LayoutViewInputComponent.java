/*
 * View-level dependency component that gives a conversation input layout its members. Calling
 * inject sets the layout's TTS manager to the one the application component provides, and this
 * component keeps that application component for the lookup.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.TranslateApplication_HiltComponents$ViewC;
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.widget.LayoutViewInputConversation;
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.widget.LayoutViewInputConversation_MembersInjector;

public final class LayoutViewInputComponent extends TranslateApplication_HiltComponents$ViewC {
    public final ApplicationComponent applicationComponent;

    public LayoutViewInputComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final void injectLayoutViewInputConversation(LayoutViewInputConversation layoutViewInputConversation) {
        // Each call asks the application component for the TTS manager again rather than caching
        // it here.
        LayoutViewInputConversation_MembersInjector.injectTtsManager(layoutViewInputConversation, this.applicationComponent.provideTtsManager());
    }
}
