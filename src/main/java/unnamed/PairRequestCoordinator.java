/*
 * Glide request coordinator that runs a first request and falls back to a second one if the first
 * fails. A status per request tracks cleared, running, paused, success and failure, and every
 * public query and change holds the shared lock. Callbacks from the child requests arrive through
 * onRequestFailed and onRequestSuccess, and the coordinator forwards its own result to the parent
 * if there is one. The second request may set an image or notify only once the first has failed.
 * setRequests must be called before begin, clear, pause or the resource queries, which dereference
 * both requests.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;

/**
 * A {@link RequestCoordinator coordinator} that wraps two other {@link Request Requests}.
 *
 * <p>Priority is given to the first request. If the first request fails, the second request
 * will be started on its behalf.
 */
public final class PairRequestCoordinator implements RequestCoordinator, Request {
  /**
   * This lock comes from the caller and is shared with the parent and children. The GuardedBy
   * helpers expect it to be held already.
   */
  private final Object lock;
  @Nullable private final RequestCoordinator parent;

  public volatile Request firstRequest;
  public volatile Request secondRequest;

  /**
   * Both states start as CLEARED, so a fresh coordinator reports isCleared true and isRunning
   * false.
   */
  @NonNull public RequestCoordinator.RequestStatus firstState = RequestCoordinator.RequestStatus.CLEARED;
  @NonNull public RequestCoordinator.RequestStatus secondState = RequestCoordinator.RequestStatus.CLEARED;

  /**
   * @param parent Can be null.
   */
  public PairRequestCoordinator(Object requestLock, @Nullable RequestCoordinator parent) {
    this.lock = requestLock;
    this.parent = parent;
  }

  public void setRequests(Request first, Request second) {
    firstRequest = first;
    secondRequest = second;
  }

  @Override
  public boolean isCleared() {
    synchronized (lock) {
      return firstState == RequestStatus.CLEARED && secondState == RequestStatus.CLEARED;
    }
  }

  @Override
  public boolean canSetImage(Request request) {
    synchronized (lock) {
      return parentCanSetImage() && isPartOfPair(request);
    }
  }

  @Override
  public void clear() {
    synchronized (lock) {
      firstState = RequestStatus.CLEARED;
      firstRequest.clear();
      // The first request is always cleared. The second is cleared only if it ever left CLEARED.
      if (secondState != RequestStatus.CLEARED) {
        secondState = RequestStatus.CLEARED;
        secondRequest.clear();
      }
    }
  }

  @Override
  public void pause() {
    synchronized (lock) {
      // Only running requests are paused, and each one's state becomes PAUSED.
      if (firstState == RequestStatus.RUNNING) {
        firstState = RequestStatus.PAUSED;
        firstRequest.pause();
      }
      if (secondState == RequestStatus.RUNNING) {
        secondState = RequestStatus.PAUSED;
        secondRequest.pause();
      }
    }
  }

  /**
   * Starts only the first request; the second starts once onRequestFailed reports the first.
   */
  @Override
  public void begin() {
    synchronized (lock) {
      // A second begin while the first request is running does nothing.
      if (firstState != RequestStatus.RUNNING) {
        firstState = RequestStatus.RUNNING;
        firstRequest.begin();
      }
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (lock) {
      return firstState == RequestStatus.SUCCESS || secondState == RequestStatus.SUCCESS;
    }
  }

  @GuardedBy("lock")
  public final boolean parentCanNotifyCleared() {
    return parent == null || parent.canNotifyCleared(this);
  }

  @GuardedBy("lock")
  public final boolean parentCanSetImage() {
    return parent == null || parent.canSetImage(this);
  }

  @GuardedBy("lock")
  public final boolean parentCanNotifyStatusChanged() {
    return parent == null || parent.canNotifyStatusChanged(this);
  }

  @Override
  public boolean isRunning() {
    synchronized (lock) {
      return firstState == RequestStatus.RUNNING || secondState == RequestStatus.RUNNING;
    }
  }

  @GuardedBy("lock")
  public final boolean isPartOfPair(Request request) {
    // The second request counts as part of the pair only after the first has FAILED. Before that
    // it may not set an image or notify.
    return request.equals(firstRequest)
        || (firstState == RequestStatus.FAILED && request.equals(secondRequest));
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (lock) {
      return firstRequest.isAnyResourceSet() || secondRequest.isAnyResourceSet();
    }
  }

  @Override
  public boolean isEquivalentTo(Request other) {
    if (other instanceof PairRequestCoordinator) {
      PairRequestCoordinator second = (PairRequestCoordinator) other;
      // Two coordinators are equivalent when both first requests and both second requests are
      // equivalent pairwise.
      return (firstRequest.isEquivalentTo(second.firstRequest) && secondRequest.isEquivalentTo(second.secondRequest));

    }
    return false;
  }

  @Override
  public RequestCoordinator getRoot() {
    synchronized (lock) {
      // Climbs the parent chain to the topmost coordinator.
      return parent != null ? parent.getRoot() : this;
    }
  }

  @Override
  public boolean canNotifyCleared(Request request) {
    synchronized (lock) {
      return parentCanNotifyCleared() && isPartOfPair(request);
    }
  }

  @Override
  public void onRequestFailed(@NonNull Request request) {
    synchronized (lock) {
      // Any request other than secondRequest is treated as the first failing. That marks first
      // FAILED and starts the second unless it is already running.
      if (!request.equals(secondRequest)) {
        firstState = RequestStatus.FAILED;
        if (secondState != RequestStatus.RUNNING) {
          secondState = RequestStatus.RUNNING;
          secondRequest.begin();
        }

        return;
      }

      // The fallback failed too, so the parent is told that this whole coordinator failed.
      secondState = RequestStatus.FAILED;
      if (parent != null) {
        parent.onRequestFailed(this);
      }
    }
  }

  @Override
  public void onRequestSuccess(@NonNull Request request) {
    synchronized (lock) {
      // Success of either request is forwarded to the parent as success of this coordinator.
      if (request.equals(firstRequest)) {
        firstState = RequestStatus.SUCCESS;
      } else if (request.equals(secondRequest)) {
        secondState = RequestStatus.SUCCESS;
      }
      if (parent != null) {
        parent.onRequestSuccess(this);
      }
    }
  }

  @Override
  public boolean canNotifyStatusChanged(Request request) {
    synchronized (lock) {
      return parentCanNotifyStatusChanged() && isPartOfPair(request);
    }
  }
}
