/*
 * Returns the Context of a conversation view holder's root view each time it is invoked.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.conversation

import android.content.Context
import android.widget.FrameLayout

class ConversationContextProvider(
    private val holder: ConversationAdapter.ViewHolder
) : () -> Context {
    override fun invoke(): Context {
        return (holder.binding.root as FrameLayout).context
    }
}
