/*
 * Receives close, outside-touch and text-block click events from the translated full screen.
 */
package unnamed;

public interface TranslatedScreenListener {
    void onCloseTranslatedFullScreen();

    void onTranslatedScreenTouchOutside();

    void onTranslatedTextBlockClicked(TranslatedTextBlock textBlock);
}
