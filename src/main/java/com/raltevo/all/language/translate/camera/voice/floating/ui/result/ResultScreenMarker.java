/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.result;

public interface ResultScreenMarker {

}
