package unnamed;

import com.bumptech.glide.request.Request;

public interface Request2 {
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

	void begin(Request request);

	boolean isRunning2();

	Request2 getParent();

	boolean canNotify(Request request);

	boolean canRetry(Request request);

	void clear2(Request request);

	boolean canAcceptCallback(Request request);
}
