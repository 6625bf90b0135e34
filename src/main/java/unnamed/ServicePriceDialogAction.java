package unnamed;

class ServicePriceDialogAction extends DialogHelper.DialogListenerAdapter {
    final ServiceSettingsSaveCallback parent;

    ServicePriceDialogAction(ServiceSettingsSaveCallback parent) {
        this.parent = parent;
    }

    /**
     * Confirming passes telephoneTimeView (the phone time setting) to the activity's onClick, as if it had been tapped.
     */
    public void onConfirm() {
        parent.activity.onClick(parent.activity.telephoneTimeView);
    }

}
