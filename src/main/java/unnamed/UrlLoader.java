package unnamed;

import java.io.InputStream;
import java.net.URL;

/** A wrapper for a wrapped {@link UrlWrapper} loader that translates {@link URL}s to {@link UrlWrapper}s. */
public class UrlLoader implements ModelLoader<URL, InputStream> {
    /**
     * All real loading work is done by the wrapped loader.
     */
    public final ModelLoader<UrlWrapper, InputStream> wrappedLoader;

    public UrlLoader(ModelLoader<UrlWrapper, InputStream> urlLoader) {
        this.wrappedLoader = urlLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(URL model, int width, int height, Options options) {
        // The URL is wrapped as-is. Width, height and options pass through unchanged.
        return wrappedLoader.buildLoadData(new UrlWrapper(model), width, height, options);
    }

    @Override
    public boolean handles(URL model) {
        // Every URL is accepted here. Rejection can only happen inside the wrapped loader.
        return true;
    }

    /** Factory for loading {@link InputStream}s from {@link URL}s. */
    public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

        @Override
        public ModelLoader<URL, InputStream> build(ModelLoaderRegistry multiFactory) {
            // The registry supplies the UrlWrapper to InputStream loader that this adapter
            // forwards to.
            return new UrlLoader(multiFactory.getModelLoader(UrlWrapper.class, InputStream.class));
        }
    }
}
