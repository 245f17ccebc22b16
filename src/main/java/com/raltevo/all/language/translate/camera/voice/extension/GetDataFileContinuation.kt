/*
 * Runs as a two-state machine driven by label: state 0 does all the file work and suspends in
 * awaitClose, and state 1 only rethrows a failed resume. content URIs are copied into a cache
 * subfolder and handed to a CompletionNotifier, file URIs go straight to sendFileModel, and other
 * schemes only log and show a toast. Any Exception thrown inside the try is logged, shown as a
 * toast and closes the producer, so the collector sees the flow end rather than an error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.raltevo.all.language.translate.camera.voice.extension

import android.net.Uri
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import unnamed.App
import unnamed.FileSizeFormatter
import unnamed.LoggerHolder
import unnamed.ToastUtils
import unnamed.formatTimestamp

// Suspend lambda of getDataFile: resolves the URI to a local file, sends its details
// through the producer and then waits for the producer to close.
@DebugMetadata(className = "com.raltevo.all.language.translate.camera.voice.extension.UriExtKt\$getDataFile\$1", sourceFile = "UriExt.kt", lineNumbers = [192], methodName = "invokeSuspend", version = 2)
internal class GetDataFileContinuation(
  private val uri: Uri,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * Producer scope received through create; cleared before suspending.
   */
  private var scope: Any? = null
  /**
   * 0 before the first run, 1 after suspending in awaitClose; other values throw.
   */
  private var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    when (this.label) {
      0 -> {
        result.exceptionOrNull()?.let { throw it }
        val producerScope = this.scope as ProducerScope<DetailFileModel?>
        try {
          val scheme = uri.scheme
          if (scheme == "content") {
            val baseDir: String = App.getContext().getCacheDir().getAbsolutePath()
            val mediaDir: String = baseDir + File.separator + "translate_file_external"
            val fileName: String = FileUriUtils.getRealFileName(uri)
            val filePath: String = mediaDir + File.separator + fileName

            val cachedFile = File(filePath)
            // Compares canonical paths, so a name such as ../x resolves outside
            // translate_file_external and is rejected; the SecurityException reaches the outer
            // catch, which closes the producer.
            if (!isWithinDir(cachedFile, File(mediaDir))) {
              throw SecurityException("File name leaves the cache folder: " + fileName)
            }
            val fileSize: Long = FileUriUtils.getFileSize(uri)

            // A file already cached under the same name is overwritten with the selected content
            // once that content opens.
            run {
              // Ensure directory exists
              cachedFile.parentFile?.mkdirs()
              var inputStream: InputStream? = null
              try {
                // openInputStream can throw, handled below by closing the producer, or return
                // null, which skips the copy.
                inputStream = App.getContext().getContentResolver().openInputStream(uri)
              } catch (e: Exception) {
                ToastUtils.show(R.string.description_file_broken)
                LoggerHolder.logger.error(e, "Failed to open input stream for URI: " + uri)
                // Check for specific exceptions
                when (e) {
                  is FileNotFoundException -> {
                    LoggerHolder.logger.warn("File not found or no longer accessible: " + uri)
                    ToastUtils.show(R.string.description_file_broken)
                    producerScope.close()
                  }

                  is SecurityException -> {
                    LoggerHolder.logger.warn("Security exception when accessing file: " + uri)
                    ToastUtils.show(R.string.description_file_broken)
                    producerScope.close()
                  }

                  else -> {
                    LoggerHolder.logger.error(e, "Unknown error accessing file: " + uri)
                    ToastUtils.show(R.string.description_file_broken)
                    producerScope.close()
                  }
                }
              }

              if (inputStream != null) {
                // The notifier gets the target path, the size read from the URI and the producer,
                // and hears progress 1.0 only after both streams are closed.
                val handler = CompletionNotifier(filePath, fileSize, producerScope)
                // use closes both streams even if the copy throws; such a failure goes to the
                // outer catch and the notifier is never called.
                inputStream.use { input -> cachedFile.outputStream().use { input.copyTo(it) } }
                handler.onProgressChanged(1.0)
              }
            }
          } else if (scheme == "file") {
            val file = FileUriUtils.getFile(uri)
            if (file.exists() && file.canRead()) {
              sendFileModel(producerScope, file, null)
            } else {
              LoggerHolder.logger.warn("File does not exist or is not readable: " + file.getAbsolutePath())
              ToastUtils.show(R.string.description_file_broken)
            }
          } else {
            LoggerHolder.logger.warn("Unsupported URI scheme: " + uri.getScheme())
            ToastUtils.show(R.string.description_file_broken)
          }
        } catch (e1: Exception) {
          LoggerHolder.logger.error(e1, "Error in getDataFile for URI: " + uri)
          ToastUtils.show(R.string.description_file_broken)
          producerScope.close()
        }

        scope = null
        label = 1
        // awaitClose returns once the channel is closed or the collector cancels; when it
        // suspends, the machine resumes at label 1, otherwise it goes straight on to return Unit.
        if (suspend { producerScope.awaitClose() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
          return suspended
        }
      }

      // Only a failure, such as cancellation, is rethrown; success falls through to return Unit.
      1 -> result.exceptionOrNull()?.let { throw it }

      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    return Unit
  }

  /**
   * Copies uri into a fresh instance and stores the receiver for invokeSuspend to cast.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val continuation = GetDataFileContinuation(uri, completion as Continuation<Any?>)
    continuation.scope = value
    return continuation
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return (create(p1, p2 as Continuation<*>) as GetDataFileContinuation).invokeSuspend(Result.success(Unit))
  }

  private fun isWithinDir(file: File, dir: File): Boolean {
    val dirPath = dir.canonicalPath
    val filePath = file.canonicalPath
    // The appended separator keeps a sibling such as translate_file_external2 from counting as
    // inside.
    return filePath.startsWith(dirPath + File.separator)
  }

  companion object {
    @JvmStatic
    fun sendFileModel(producerScope: ProducerScope<DetailFileModel?>, file: File?, size: Long?) {
      if (file != null) {
        if (!file.exists()) {
          // A missing file closes the producer without sending; a null file does nothing at all.
          producerScope.close()
          return
        }
        // A null or non-positive size falls back to file.length(): size 2048 is used as is, size 0
        // uses the length on disk.
        val fileSize: Long = if (size != null && size > 0L) size else file.length()
        val logger = LoggerHolder.logger
        logger.tag("SelectFileViewModel")
        logger.debug("File: " + file.name + ", Size: " + fileSize + " bytes")
        val name = file.name
        val formattedSize = FileSizeFormatter.formatFileSize(fileSize)
        val formattedDate = formatTimestamp(file.lastModified())
        val absolutePath = file.absolutePath
        // Text after the last dot, upper-cased: report.v2.pdf gives PDF, and a name with no dot,
        // README, gives README.
        val extension = file.name.split(".").last().uppercase(Locale.getDefault())
        val model = DetailFileModel(name, formattedDate, formattedSize, absolutePath, extension)
        producerScope.trySend(model)
      }
    }
  }
}
