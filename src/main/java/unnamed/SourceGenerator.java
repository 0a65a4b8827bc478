/*
 * Walks a list of cache keys and looks each one up in the disk cache, keyed with the helper's
 * signature. For a key whose file exists, it tries that file's model loaders in order until one
 * builds load data for a type the helper can decode, then starts that fetcher. The fetcher reports
 * back through onDataReady or onLoadFailed, which forward to the callback as DATA_DISK_CACHE.
 * sourceIndex and loaderIndex persist across startNext calls, so a later call resumes with the
 * next loader or key rather than starting over.
 */
package unnamed;

import java.io.File;
import java.util.List;

/**
 * A {@link DataGenerator} that given a list of disk cache keys, initially fetches the matching cache file (if any) and then
 * begins fetching data from that file using a generated list of model loaders for the cache file and a
 * {@link DataFetcher}.
 */
public class SourceGenerator implements DataGenerator, DataFetcher.DataCallback<Object> {
    public final List<CacheKey> keys;
    public final DecodeHelper<?> helper;
    public final DataGenerator.Callback callback;

    /**
     * Starts at -1 so the first increment in startNext selects keys.get(0).
     */
    public int sourceIndex = -1;
    public CacheKey sourceKey;

    public List<ModelLoader<File, ?>> modelLoaders;
    public int loaderIndex;
    public volatile ModelLoader.LoadData<?> loadData;
    public File cacheFile;

    public SourceGenerator(DecodeHelper<?> helper, DataGenerator.Callback cb) {
        this(helper.getCacheKeys(), helper, cb);
    }

    public SourceGenerator(List<CacheKey> keys, DecodeHelper<?> helper, DataGenerator.Callback cb) {
        this.keys = keys;
        this.helper = helper;
        this.callback = cb;
    }

    public final boolean hasMoreLoaders() {
        return loaderIndex < modelLoaders.size();
    }

    @Override
    public boolean startNext() {
        // 请求本地已缓存的文件作为 data
        while (modelLoaders == null || !hasMoreLoaders()) {
            // Moves to the next key while there are no loaders or all of them have been tried; a
            // key with no cached file leaves modelLoaders as it was, so the loop goes on. With
            // three keys and only the third cached, sourceIndex reaches 2 and the loop exits with
            // loaderIndex 0.
            ++sourceIndex;
            if (sourceIndex >= keys.size()) {
                return false;
            }

            CacheKey sourceKey = keys.get(sourceIndex);
            DataCacheKey originalKey = new DataCacheKey(sourceKey, helper.getSignature());
            cacheFile = helper.getDiskCache().get(originalKey);

            if (cacheFile != null) {
                // The field is set only on a cache hit, so the callbacks report the key whose file
                // is being read.
                this.sourceKey = sourceKey;
                // 获取缓存文件对应的解析器
                modelLoaders = helper.getModelLoaders(cacheFile);
                loaderIndex = 0;
            }
        }

        // Reset before the loaders are tried so that loadData holds only what this call builds.
        loadData = null;
        boolean started = false;
        // 依次尝试解析器，直到有一个能加载该文件
        while (!started && hasMoreLoaders()) {
            // Post-increment means a later startNext resumes after this loader instead of retrying
            // it.
            ModelLoader<File, ?> modelLoader = modelLoaders.get(loaderIndex++);
            loadData = modelLoader.buildLoadData(cacheFile, helper.getWidth(), helper.getHeight(), helper.getOptions());
            if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                started = true;
                // 加载数据
                loadData.fetcher.loadData(helper.getPriority(), this);
            }
        }
        // False means the current file's loaders ran out without starting; the next call moves on
        // to the following key.
        return started;
    }

    @Override
    public void onDataReady(Object data) {
        // sourceKey is passed both as the key of the data and as the key that was attempted.
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, sourceKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(sourceKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }

    @Override
    public void cancel() {
        // Read once into a local variable because loadData is volatile and could change between
        // the null check and the cancel call.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }
}
