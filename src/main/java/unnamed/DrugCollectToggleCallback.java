package unnamed;

/**
 * Acts on the collected-check menu. Status "1" means the drug is already collected, so the item
 * cancels; any other value, including null, collects.
 */
class DrugCollectToggleCallback extends MenuDialogs.EmptyMenuListener {
    final DrugCollectedCheckCallback owner;
	final String status;

    DrugCollectToggleCallback(final DrugCollectedCheckCallback owner, final String status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public void onFirstItem() {
    	if (!DialogHelper.showGuestDialogIfNeeded(owner.owner.context)) {
    		if("1".equals(status)){
    			owner.owner.cancelCollect();
    		}else{
    			owner.owner.collect();
    		}
    	}
    }
}
