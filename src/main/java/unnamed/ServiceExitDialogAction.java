package unnamed;

class ServiceExitDialogAction extends DialogHelper.DialogListenerAdapter {
    final ServiceSettingsSaveCallback parent;

    ServiceExitDialogAction(ServiceSettingsSaveCallback parent) {
        this.parent = parent;
    }

    /**
     * Confirming passes clinicTimeView (the clinic time setting) to the activity's onClick, as if it had been tapped.
     */
    public void onConfirm() {
        parent.activity.onClick(parent.activity.clinicTimeView);
    }

}
