/*
 * Tracks the resources currently in use, keyed by cache key, through weak references so that a
 * resource dropped by all its users can be noticed. activate and deactivate update the map under
 * the instance lock. A background thread, started by the constructor, blocks on the reference
 * queue and passes each collected reference to cleanupActiveReference. When a cacheable resource
 * was retained, that method wraps the retained underlying resource in a new EngineResource and
 * reports it to the listener as released. The listener therefore has to be set before any such
 * cleanup runs.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ActiveResources {
    /**
     * Every read and write of this map, here and in cleanupActiveReference, holds the instance
     * lock.
     */
    public final Map<CacheKey, ResourceWeakReference> activeMap = new HashMap<>();
    public final ReferenceQueue<EngineResource<?>> referenceQueue = new ReferenceQueue<>();
    /**
     * When true, references to memory-cacheable resources keep a strong pointer to the underlying
     * resource, so it outlives the collected engine resource.
     */
    public final boolean retentionAllowed;
    /**
     * The cleanup loop checks this flag only between queue waits, so setting it takes effect after
     * the blocking remove returns.
     */
    public volatile boolean shutdown;
    public volatile CleanupListener cleanupListener;
    public EngineResource.ResourceListener listener;

    public interface CleanupListener {
        void onCleanup();
    }

    /**
     * Remembers its key and cacheability apart from the referent, so cleanup can still act after
     * the referent has been collected.
     */
    public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
        public final boolean isCacheable;
        public final CacheKey key;
        /**
         * Strong pointer that is set only when the referent is memory-cacheable and retention is
         * allowed, and null otherwise. When it is null, cleanup skips the release callback.
         */
        public Resource<?> resource;

        public ResourceWeakReference(CacheKey key, EngineResource<?> referent, ReferenceQueue<? super EngineResource<?>> queue, boolean isActiveResourceRetentionAllowed) {
            super(referent, queue);
            Resource<?> toTrack;
            Preconditions.checkNotNull(key);
            this.key = key;
            if (referent.isMemoryCacheable() && isActiveResourceRetentionAllowed) {
                toTrack = referent.getResource();
                Preconditions.checkNotNull(toTrack);
            } else {
                toTrack = null;
            }
            this.resource = toTrack;
            this.isCacheable = referent.isMemoryCacheable();
        }

        /**
         * Drops both the retained resource and the referent, so an entry that was replaced or
         * removed holds nothing.
         */
        public void reset() {
            this.resource = null;
            clear();
        }
    }

    public void setResourceListener(EngineResource.ResourceListener listener) {
        synchronized (listener) {
            synchronized (this) {
                this.listener = listener;
            }
        }
    }

    public ActiveResources(boolean isActiveResourceRetentionAllowed) {
        // Default monitor thread; the wrapper lowers the thread's priority before it runs the
        // task.
        this(isActiveResourceRetentionAllowed, Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override // java.util.concurrent.ThreadFactory
            public Thread newThread(final Runnable r) {
                return new Thread(new Runnable() {
                    @Override
                    public void run() {
                        android.os.Process.setThreadPriority(10);
                        r.run();
                    }
                }, "glide-active-resources");
            }
        }));
    }

    public ActiveResources(boolean isActiveResourceRetentionAllowed, Executor monitorExecutor) {
        this.retentionAllowed = isActiveResourceRetentionAllowed;
        // The submitted task is the endless cleanReferenceQueue loop, so it occupies one executor
        // thread for the life of this object.
        monitorExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ActiveResources.this.cleanReferenceQueue();
            }
        });
    }

    public synchronized void activate(CacheKey key, EngineResource<?> resource) {
        ResourceWeakReference toPut = new ResourceWeakReference(key, resource, this.referenceQueue, this.retentionAllowed);
        // Resetting the displaced reference releases its retained resource, which leaves only the
        // new entry holding one.
        ResourceWeakReference removed = this.activeMap.put(key, toPut);
        if (removed != null) {
            removed.reset();
        }
    }

    public synchronized void deactivate(CacheKey key) {
        ResourceWeakReference removed = this.activeMap.remove(key);
        if (removed != null) {
            removed.reset();
        }
    }

    /**
     * Returns the live referent. If the referent has already been collected but the queue thread
     * has not handled it yet, the entry is cleaned up right here and null is returned.
     */
    public synchronized EngineResource<?> get(CacheKey key) {
        EngineResource<?> active;
        ResourceWeakReference activeRef = this.activeMap.get(key);
        if (activeRef == null) {
            active = null;
        } else {
            active = activeRef.get();
            if (active == null) {
                // Nested locking on this object is reentrant, so calling cleanup from inside the
                // synchronized method is allowed.
                cleanupActiveReference(activeRef);
            }
        }
        return active;
    }

    /**
     * Removes the entry by key. The release is reported only when the reference was cacheable and
     * kept a retained resource; for example, with retention disabled, resource is null and the
     * method returns after the removal.
     */
    public void cleanupActiveReference(ResourceWeakReference ref) {
        synchronized (this) {
            this.activeMap.remove(ref.key);
            if (!ref.isCacheable || ref.resource == null) {
                return;
            }
        }
        // The release callback runs outside the lock, so the listener's work does not hold this
        // object's monitor.
        EngineResource<?> newResource = new EngineResource<>(ref.resource, true, false, ref.key, this.listener);
        this.listener.onResourceReleased(ref.key, newResource);
    }

    public void cleanReferenceQueue() {
        while (!this.shutdown) {
            try {
                // remove() blocks until a reference is enqueued. The cast holds because activate
                // is the only place that creates references on this queue.
                cleanupActiveReference((ResourceWeakReference) this.referenceQueue.remove());
                CleanupListener current = this.cleanupListener;
                if (current != null) {
                    current.onCleanup();
                }
            } catch (InterruptedException e) {
                // Restores the thread's interrupt flag; the loop keeps going for as long as
                // shutdown is false.
                Thread.currentThread().interrupt();
            }
        }
    }
}
