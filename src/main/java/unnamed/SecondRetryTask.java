/*
 * Re-runs the owning callback's view.confirmPaySuccess after the delayed retry in processData.
 */
package unnamed;

class SecondRetryTask implements Runnable{

	final ContactRetryCallback owner;
	SecondRetryTask(ContactRetryCallback owner){
		this.owner = owner;
	}
	@Override
	public void run() {
		owner.view.confirmPaySuccess();
	}

}
