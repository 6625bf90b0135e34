/*
 * Re-runs the owning callback's view.confirmPaySuccess when posted after the first delay.
 */
package unnamed;

class FirstRetryTask implements Runnable {

	final ContactRetryCallback owner;
	FirstRetryTask(ContactRetryCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.view.confirmPaySuccess();
	}

}
