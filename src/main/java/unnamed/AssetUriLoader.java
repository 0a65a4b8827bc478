/*
 * Turns file URIs under android_asset into data fetchers over the app's asset manager. handles
 * accepts a URI whose scheme is file and whose first path segment is android_asset. buildLoadData
 * keys the load by the URI and cuts a fixed-length prefix off the URI string to get the asset
 * path. Each nested factory acts both as the loader factory and as the fetcher factory, choosing
 * either a file-descriptor fetcher or a stream fetcher.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
    public static final int ASSET_PATH_PREFIX_LENGTH = 22;
    public final AssetManager assetManager;
    public final AssetFetcherFactory<Data> factory;

    public interface AssetFetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(AssetManager assetManager, String str);
    }

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override // unnamed.ModelLoader
    public ModelLoader.LoadData<Data> buildLoadData(Uri model, int width, int height, Options options) {
        // Relies on handles having accepted the URI; a URI string shorter than 22 characters makes
        // substring throw.
        return new ModelLoader.LoadData<>(new ObjectKey(model), this.factory.buildFetcher(this.assetManager, model.toString().substring(ASSET_PATH_PREFIX_LENGTH)));
    }

    @Override // unnamed.ModelLoader
    public boolean handles(Uri model) {
        // The emptiness check runs first, so get(0) is never reached on a URI without path
        // segments.
        return "file".equals(model.getScheme()) && !model.getPathSegments().isEmpty() && "android_asset".equals(model.getPathSegments().get(0));
    }

    /**
     * Passing itself to the new loader makes this object the fetcher factory as well, so build and
     * buildFetcher share one asset manager.
     */
    public static class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, AssetFetcherFactory<ParcelFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<Uri, ParcelFileDescriptor> build(ModelLoaderRegistry multiFactory) {
            return new AssetUriLoader<>(this.assetManager, this);
        }

        @Override // unnamed.AssetUriLoader.AssetFetcherFactory
        public DataFetcher<ParcelFileDescriptor> buildFetcher(AssetManager assetManager, String path) {
            return new AssetFileDescriptorFetcher(assetManager, path);
        }
    }

    public static class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
            return new AssetUriLoader<>(this.assetManager, this);
        }

        @Override // unnamed.AssetUriLoader.AssetFetcherFactory
        public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String path) {
            return new AssetStreamFetcher(assetManager, path);
        }
    }
}
