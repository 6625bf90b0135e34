/*
 * Carries out the image message menu from ImageLongClickListener, in item order: forward, share,
 * save to phone. Each action runs only when DialogHelper.showGuestDialogIfNeeded returns false.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

import java.io.FileNotFoundException;

class ImageActionCallback extends MenuDialogs.EmptyMenuListener {

    final ImageLongClickListener owner;

    ImageActionCallback(ImageLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstItem() {
        if (!DialogHelper.showGuestDialogIfNeeded(owner.context)) {
            // Forwarding needs both the image's topic id and its id; a missing one gives the
            // "转发失败" (forward failed) toast. Both must be numeric, since Long.parseLong throws
            // otherwise. The new TbReply sent to ChatForwardChoiceActivity carries only these two
            // fields.
            TbReply reply = new TbReply();
            if (!StringUtils.isNotEmpty(owner.images.getTopicId())) {
                LoadingDialogUtil.showToast(owner.context, "转发失败");
            } else {
                if (!StringUtils.isNotEmpty(owner.images.getId())) {
                    LoadingDialogUtil.showToast(owner.context, "转发失败");
                } else {
                    reply.setTopicId(Long.parseLong(owner.images.getTopicId()));
                    reply.setId(Long.parseLong(owner.images.getId()));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("replyid", reply);
                    if (StringUtils.isNotEmpty(owner.images.getId()))
                        owner.context.startActivity(new Intent(owner.context, ChatForwardChoiceActivity.class).putExtra("SHOWMODE", ChatForwardChoiceActivity.MODE_FORWARD_REPLY).putExtras(bundle));
                }
            }
        }
    }

    @Override
    public void onSecondItem() {
        if (!DialogHelper.showGuestDialogIfNeeded(owner.context)) {
            // This cast requires the context to be an Activity.
            new ShareManager((Activity) owner.context).share(owner.images.getPicUrl());
        }
    }

    @Override
    public void onThirdItem() {
        if (!DialogHelper.showGuestDialogIfNeeded(owner.context)) {
            String uri;
            try {
                // The file saved is AppConfig.FILE_DIR + picUrl + ".original.jpg". When it is
                // absent, insertImage throws FileNotFoundException, which gives the path-not-found
                // toast.
                uri = MediaStore.Images.Media.insertImage(owner.context.getContentResolver(), AppConfig.FILE_DIR + owner.images.getPicUrl() + ".original.jpg", "", "");
                // The returned content URI is mapped to a file path so the media scanner can index
                // it. Any other failure here, including a null URI, ends in the generic
                // save-failed toast.
                String file = UriPathUtil.getDocumentPath(owner.context, Uri.parse(uri));

                MediaScannerConnection.scanFile(owner.context, new String[]{file}, null, null);

                LoadingDialogUtil.showToast(owner.context, "保存成功");
            } catch (FileNotFoundException e) {
                LoadingDialogUtil.showToast(owner.context, "文件路径不存在");
            } catch (Exception e) {
                LoadingDialogUtil.showToast(owner.context, "文件保存失败");
            }
        }
    }
}
