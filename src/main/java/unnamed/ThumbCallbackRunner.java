/*
 * Runnable posted to the cache's handler. It passes a finished ThumbLoader's view, bitmap and url
 * to that loader's callback.
 */
package unnamed;

class ThumbCallbackRunner implements Runnable {

	final ThumbLoader task;

	ThumbCallbackRunner(ThumbLoader task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.callback.onImageLoaded(task.imageView,
				task.bitmap, task.url);
	}

}
