/*
 * Loads thumbnail streams for media store video URIs. buildLoadData serves a request only when the
 * requested size counts as thumbnail size and the target frame option is exactly -1; in any other
 * case it returns null. The factory builds a loader around the application context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class MediaStreamLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public MediaStreamLoader(Context context) {
        // Holding the application context keeps the loader from pinning a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    @Override // unnamed.ModelLoader
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
        if (!MediaStoreUtil.isThumbnailSize(width, height) || !isOriginalSize(options)) {
            return null;
        }
        return new ModelLoader.LoadData<>(new ObjectKey(model), ThumbFetcher.buildVideoFetcher(this.context, model));
    }

    @Override // unnamed.ModelLoader
    public boolean handles(Uri model) {
        return MediaStoreUtil.isMediaStoreVideoUri(model);
    }

    public final boolean isOriginalSize(Options options) {
        Long size = options.get(VideoDecoder.TARGET_FRAME);
        // When the option is unset, size is null and the result is false, so the thumbnail path is
        // never taken without an explicit -1.
        return size != null && size.longValue() == -1;
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
            return new MediaStreamLoader(this.context);
        }
    }
}
