/*
 * Runs the two items of the favorite menu built by FavoriteTemplateLongClickListener. The first
 * item adds or cancels a favorite and the second forwards the reply. Neither does anything beyond
 * the guest dialog when DialogHelper shows one.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

class FavoriteCallback extends MenuDialogs.EmptyMenuListener {

    final FavoriteTemplateLongClickListener owner;

    FavoriteCallback(FavoriteTemplateLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstItem() {
        if (!DialogHelper.showGuestDialogIfNeeded(owner.context)) {
            // Cleared before the request is sent; each response handler sets it back to true in
            // its callbacks.
            ApiClient.showLoading = false;
            // keepOriginal, written by ToggleCheckListener, picks cancel when true and starts
            // false. The id is picUrl without its first three characters, cut at the first comma,
            // so "abc12,34" gives "12".
            if (owner.keepOriginal) {
                FavoriteRequests.cancelFavorite(owner.context, owner.reply.getPicUrl().substring(3).split(",")[0], new CancelFavoriteResponseHandler(this));
            } else {
                FavoriteRequests.addFavorite(owner.context, owner.reply.getPicUrl().substring(3).split(",")[0], new FavoriteSuccessResponseHandler(this));
            }
        }
    }

    @Override
    public void onSecondItem() {
        if (!DialogHelper.showGuestDialogIfNeeded(owner.context)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("replyid", owner.reply);
            owner.context.startActivity(new Intent(owner.context, ChatForwardChoiceActivity.class).putExtra("SHOWMODE", ChatForwardChoiceActivity.MODE_FORWARD_REPLY).putExtras(bundle));
        }
    }
}
