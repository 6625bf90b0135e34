/*
 * Routes a tap on a promoted item to one of three actions. handleClick works on a clone of the
 * entity and first asks the SDK settings whether promoter.u should open internally. If so, it
 * reports a type 5 stat and opens promoter.s as a deep link, or promoter.u as a web page when s is
 * empty. Otherwise promoter.h selects the action: 0 or 1 runs a PromoterTask in the page, 2 to 4
 * report a type 2 stat and open promoter.q in a browser, and any other value shows an
 * unsupported-click toast.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.alimama.mobile.csdk.umupdate.models.MMEntity;
import com.alimama.mobile.csdk.umupdate.models.Promoter;

public class PromoterClicker {

    public static void handleClick(Promoter promoter, MMEntity data, boolean autoDowndload, int position) {
        MMEntity mmEntity = null;
        try {
            // If cloning is not supported, mmEntity stays null and that null is passed on to the
            // stat builders.
            mmEntity = (MMEntity) data.clone();
        } catch (CloneNotSupportedException e) {
        }

        int clickType;
        if (AdSdk.getInstance().getSettings().shouldOpenInternally(promoter.u)) {
            openDownload(mmEntity, promoter, position);
        } else {
            clickType = promoter.h;
            // With auto download, click type 0 is handled as type 1
            if ((autoDowndload && clickType == 0))
                clickType = 1;
            switch (clickType) {
                case 0:
                case 1: {
                    showInPage(mmEntity, promoter, position);
                    break;
                }
                case 2:
                case 3:
                case 4: {
                    openInBrowser(mmEntity, promoter, position);
                    break;
                }
                default:
                    Toast.makeText(AdSdk.getInstance().getContext(), "不支持该点击.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static void showInPage(MMEntity data, Promoter promoter, int position) {
        // The in-page path sets type 7 and source 3, and hands the builder itself, not a built
        // report, to PromoterTask.
        new PromoterTask(promoter, new StatReporter.Builder(data).setType(7)
                .setPosition(position)
                .setSource(3)
                .setPromoters(new Promoter[]{promoter})).execute();
    }


    private static void openInBrowser(MMEntity data, Promoter promoter, int position) {
        // The click is reported before the browser is opened, so it is counted even when no
        // browser is found.
        new StatReporter.Builder(data).setType(2)
                .setPosition(position)
                .setSource(3)
                .setPromoters(new Promoter[]{promoter})
                .build()
                .report();

        try {
            Uri url = Uri.parse(promoter.q);
            Intent intent = new Intent(Intent.ACTION_VIEW, url);
            // Only ActivityNotFoundException is caught, logged and shown as a toast; other
            // exceptions from parsing or starting propagate.
            AdSdk.getInstance().getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.debug(LogConfig.TAG, e.toString());
            Toast.makeText(AdSdk.getInstance().getContext(), "无法找到浏览器.", Toast.LENGTH_SHORT).show();
        }
    }

    private static void openDownload(MMEntity data, Promoter promoter, int position) {
        new StatReporter.Builder(data)
                .setType(5)
                .setPosition(position)
                .setSource(0)
                .setPromoters(new Promoter[]{promoter})
                .build().report();

        // A non-empty s is used in preference to u.
        if (!TextUtils.isEmpty(promoter.s)) {
            HeaderProvider.openDeepLink(AdSdk.getInstance().getContext(), promoter.s);
        } else {
            HeaderProvider.openWebPage(AdSdk.getInstance().getContext(), promoter.u);
        }


    }
}
