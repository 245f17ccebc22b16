/*
 * Translates a list of text blocks concurrently in the view model's scope. It returns new blocks
 * that pair each translated string with the original block's boxes.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import unnamed.CloudTextBlock

internal class TransferFlowCloudVisionTextBlockAction(
    private val list: List<CloudTextBlock>,
    private val model: CaptureTranslateViewModel,
) {

    suspend operator fun invoke(): List<CloudTextBlock> {
        // Start one translation per block, in chunks of five, then await them in order.
        val list2 = arrayListOf<Deferred<String>>()
        list.chunked(5).forEach {
            val list3 = it.map {
                model.viewModelScope.async {
                    transferCloudTextBlock( model,it)
                }
            }

            list2.addAll(list3)

        }

        val awaitAll = list2.map {
            it.await()
        }
        // zip keeps each translation aligned with its source block, since the deferred list is
        // built and awaited in list order: three blocks give three results in the same positions.
        return list.zip(awaitAll)
            .map {
                CloudTextBlock(it.second, it.first.boxes)
            }
    }
}
