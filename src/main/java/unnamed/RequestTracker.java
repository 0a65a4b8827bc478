/*
 * Keeps the requests of one owner and starts, pauses, resumes and restarts them together. Every
 * request sits in a weak set, so the tracker alone does not keep it alive. While paused, halted
 * requests also go into a strong pending list, which keeps them reachable until a resume or clear.
 * isPaused decides whether a new or restarted request begins at once or waits.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker {
    public boolean isPaused;
    public final List<Request> pendingRequests = new ArrayList<>();
    /**
     * Weak keys: a request that nothing else references can be collected and silently drops out of
     * tracking.
     */
    public final Set<Request> trackedRequests = Collections.newSetFromMap(new WeakHashMap<>());

    public void addRequest(Request request) {
        this.trackedRequests.add(request);
        if (!this.isPaused) {
            request.begin();
            return;
        }
        // A request added while paused is cleared and parked in the pending list instead of being
        // started.
        request.clear();
        Log.isLoggable("RequestTracker", Log.VERBOSE);
        this.pendingRequests.add(request);
    }

    public boolean remove(Request request) {
        boolean requestWasRemoved = true;
        // Null counts as removed, so the method returns true.
        if (request == null) {
            return true;
        }
        boolean isOwnedByUs = this.trackedRequests.remove(request);
        // Both removals always run, since the pending removal is evaluated first. For example, a
        // request found only in the pending list still returns true and gets cleared.
        if (!this.pendingRequests.remove(request) && !isOwnedByUs) {
            requestWasRemoved = false;
        }
        if (requestWasRemoved) {
            request.clear();
        }
        return requestWasRemoved;
    }

    public void clearRequests() {
        // Iterates a snapshot, because remove deletes from the tracked set during the loop.
        Iterator it = Util.getSnapshot(this.trackedRequests).iterator();
        while (it.hasNext()) {
            Request request = (Request) it.next();
            remove(request);
        }
        this.pendingRequests.clear();
    }

    public void pauseRequests() {
        this.isPaused = true;
        for (Request request : Util.getSnapshot(this.trackedRequests)) {
            // Only running requests are paused; completed ones keep their results.
            if (request.isRunning()) {
                request.pause();
                this.pendingRequests.add(request);
            }
        }
    }

    public void pauseAllRequests() {
        this.isPaused = true;
        for (Request request : Util.getSnapshot(this.trackedRequests)) {
            // Unlike pauseRequests, this also clears completed requests and queues them, which
            // drops their results.
            if (request.isRunning() || request.isComplete()) {
                request.clear();
                this.pendingRequests.add(request);
            }
        }
    }

    public void resumeRequests() {
        this.isPaused = false;
        for (Request request : Util.getSnapshot(this.trackedRequests)) {
            // Starts every tracked request that is neither complete nor already running. The
            // pending list is then emptied, since those requests are either running now or were
            // skipped.
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        this.pendingRequests.clear();
    }

    public void restartRequests() {
        for (Request request : Util.getSnapshot(this.trackedRequests)) {
            // Complete and already cleared requests are skipped; each other request is cleared and
            // then either begun again or parked, depending on isPaused.
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!this.isPaused) {
                    request.begin();
                } else {
                    this.pendingRequests.add(request);
                }
            }
        }
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + this.trackedRequests.size() + ", isPaused=" + this.isPaused + "}";
    }
}
