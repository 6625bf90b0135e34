/*
 * Acts on the image-reply menu. The first item forwards the reply in reply mode, the second does
 * nothing, and the third saves the picture to the gallery. Saving uses the local copy under
 * AppConfig.FILE_DIR when it exists; otherwise the image is downloaded first and
 * ImageDownloadListener calls saveImageToGallery when done.
 */
package unnamed;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatForwardChoiceActivity;

import java.io.File;
import java.io.FileNotFoundException;

class ImageReplyActionCallback extends MenuDialogs.EmptyMenuListener {
    final ImageReplyLongClickListener owner;

    ImageReplyActionCallback(final ImageReplyLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstItem() {
        if (!DialogHelper.showGuestDialogIfNeeded(owner.context)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("replyid",owner.reply);
            owner.context.startActivity(new Intent(owner.context, ChatForwardChoiceActivity.class).putExtra("SHOWMODE", ChatForwardChoiceActivity.MODE_FORWARD_REPLY).putExtras(bundle));
        }
    }

    @Override
    public void onSecondItem() {
    	
    }
    @Override
    public void onThirdItem() {
        if (!DialogHelper.showGuestDialogIfNeeded(owner.context)) {
            String url = owner.reply.getPicUrl();
            // strip the "CF:" prefix before resolving the file
            if(null != url && url.startsWith("CF:")) {
                url = owner.reply.getPicUrl().substring(3);
            }
            File file=new File(AppConfig.FILE_DIR + url);
            if (!file.exists()) {
                ImageLoaderHelper.load(url, new ImageDownloadListener(this, file));
            } else{
            	saveImageToGallery(file.getAbsolutePath());
            } 
        }
    }
    
    final void saveImageToGallery(String imgPath){
    	try {
			// insertImage copies the file into the media store and returns a content URI string.
			// That URI is resolved to a file path so the media scanner can index it.
			String path = MediaStore.Images.Media.insertImage(owner.context.getContentResolver(), imgPath, "", "");
			String path2 = UriPathUtil.getDocumentPath(owner.context, Uri.parse(path));
			MediaScannerConnection.scanFile(owner.context, new String[]{path2}, null, null);
			LoadingDialogUtil.showToast(owner.context, "用药建议保存成功");
		} catch (FileNotFoundException e) {
			LoadingDialogUtil.showToast(owner.context, "文件路径不存在");
		}catch (Exception e) {
			LoadingDialogUtil.showToast(owner.context, "用药建议保存失败");
		}
    }
}
