/*
 * A factory built around one source object whose expected type depends on the method called. get
 * treats it as a lazy provider and wraps it in layers. createFetcher treats it as a content
 * resolver for a URI fetcher. createEmojiSource wraps this factory itself.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

public final class ContentUriLoaderFactory implements LoaderFactory, ResourceFactory, EmojiSourceFactory, ValueFactory, FetcherFactory {
    public final Object source;

    public ContentUriLoaderFactory(Object obj) {
        this.source = obj;
    }

    @Override
    public EmojiSource createEmojiSource(EmojiMetadataRepo emojiMetadataRepo) {
        return new EmojiSourceAdapter(this);
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException when the source is not a LazyProvider. Each instance
        // therefore only serves the methods that match its source.
        LazyProvider lazyProvider = (LazyProvider) this.source;
        ProviderWrapper providerWrapper = new ProviderWrapper(lazyProvider, 11);
        ValueSource valueSource = new ValueSource(providerWrapper);
        return new com.google.android.play.core.assetpacks.d(valueSource);
    }

    @Override
    public DataFetcher createFetcher(Uri uri) {
        return new UriFetcher(1, uri, (ContentResolver) this.source);
    }
}
