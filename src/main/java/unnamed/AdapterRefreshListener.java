/*
 * Redraws the given patient adapter once a contact callback reports ready; a failure leaves the
 * list unchanged.
 */
package unnamed;

class AdapterRefreshListener implements ContactHelper.ContactCallback {

    final ClinicPatientAdapter adapter;

    AdapterRefreshListener(ClinicPatientAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFailed() {
        //Do nothing.
    }

    @Override
    public void onReady() {
        adapter.notifyDataSetChanged();
    }
}
