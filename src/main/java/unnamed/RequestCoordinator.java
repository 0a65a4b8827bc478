/*
 * Declares what a coordinator of image requests offers: permission checks a request makes before
 * setting an image or reporting a change, reports of success and failure, and access to the root
 * coordinator. The nested enum pairs each request state with whether it counts as finished.
 */
package unnamed;

import com.bumptech.glide.request.Request;

public interface RequestCoordinator {
	/**
	 * finished is true only for SUCCESS and FAILED. CLEARED, like RUNNING and PAUSED, counts as
	 * not finished.
	 */
	public static enum RequestStatus {
		RUNNING(false), // 请求running状态
		PAUSED(false), // 请求paused状态
		CLEARED(false), // 请求cleared状态
		SUCCESS(true),  // 请求成功状态
		FAILED(true);   // 请求失败状态

		public final boolean finished;

		RequestStatus(boolean bool) {
			finished = bool;
		}

		public boolean isFinished() {
			return finished;
		}
	}

	void onRequestFailed(Request request);

	boolean isAnyResourceSet();

	RequestCoordinator getRoot();

	boolean canSetImage(Request request);

	boolean canNotifyStatusChanged(Request request);

	void onRequestSuccess(Request request);

	boolean canNotifyCleared(Request request);
}
