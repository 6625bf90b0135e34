/*
 * Static helpers for chat rows. They fill the area under a reply with recommended groups and
 * related products, mask phone numbers in text, pick the lucky-money bubble background, and decide
 * whether a reply is the current doctor's own. Each extra list is a new ListView appended to
 * chat_extra_layout_ll. The container is hidden only when neither list has entries.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbProductDrug;
import com.cyvodex.ruyi.doctor.domain.TbRecommendedGroup;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.model.ex.ReplyEx;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplyViewHelper {

    public static void bindExtraLayout(ReplyEx replyEx, View convertView, Context context) {
        LinearLayout ll_extra = (LinearLayout) convertView.findViewById(R.id.chat_extra_layout_ll);
        // Groups are handled first and product drugs second, and both always run. When both have
        // entries, both lists are added, the groups first.
        boolean result = showRecommendedGroups(replyEx, ll_extra, context);//显示推荐
        if (!showProductDrugs(replyEx, ll_extra, context)) {//显示关联产品
            if (!result && ll_extra != null) {
                ll_extra.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Synchronized on the ReplyViewHelper class, unlike showRecommendedGroups. Returns true only
     * after adding a ListView of ChatProductAdapter rows. A null container or an empty list
     * returns false without touching the layout. Children already in the container are not removed
     * here.
     */
    private synchronized static boolean showProductDrugs(final ReplyEx replyEx, LinearLayout ll_extra, Context context) {
        if (ll_extra != null) {
            List<TbProductDrug> list = ChatDao.getProductDrugsForReply(replyEx);
            if (list != null && list.size() > 0) {
                ll_extra.setVisibility(View.VISIBLE);
                ListView listView = new ListView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = DensityUtils.dp2px(context, 12);
                lp.rightMargin = DensityUtils.dp2px(context, 12);
                listView.setDivider(null);
                listView.setLayoutParams(lp);
                ll_extra.addView(listView);
                ChatProductAdapter adapter = new ChatProductAdapter(list, context,replyEx);
                listView.setAdapter(adapter);
                AppUtils.setListViewHeight(listView);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Follows the same steps as showProductDrugs, but with the reply's recommended groups and
     * RecommendedGroupAdapter; returns true only when a list was added.
     */
    private static boolean showRecommendedGroups(final ReplyEx replyEx, LinearLayout ll_extra, Context context) {
        if (ll_extra != null) {
            List<TbRecommendedGroup> list = ChatDao.getRecommendedGroupsForReply(replyEx);
            if (list != null && list.size() > 0) {
                ll_extra.setVisibility(View.VISIBLE);
                ListView listView = new ListView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = DensityUtils.dp2px(context, 12);
                lp.rightMargin = DensityUtils.dp2px(context, 12);
                listView.setDivider(null);
                listView.setLayoutParams(lp);
                ll_extra.addView(listView);
                RecommendedGroupAdapter adapter = new RecommendedGroupAdapter(list, context, replyEx);
                listView.setAdapter(adapter);
                AppUtils.setListViewHeight(listView);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 手机号码中间6位以******显示
     *
     * @param source
     */
    public static String maskPhoneNumbers(String source) {
        if (!TextUtils.isEmpty(source)) {
            StringBuffer sb = new StringBuffer();
            Pattern pattern = Pattern.compile("(1[0-9]{10})");
            Matcher matcher = pattern.matcher(source);
            // The matcher keeps scanning the original text while source is rewritten. indexOf
            // finds the first remaining copy of the digits in the new string, and replaceFirst can
            // take them as a pattern because digits hold no regex metacharacters.
            while (matcher.find()) {
                if (matcher.group(1).length() == 11) {
                    String tel = source.substring(source.indexOf(matcher.group(1)), source.indexOf(matcher.group(1)) + 3) + "******" + source.substring(source.indexOf(matcher.group(1)) + 9, source.indexOf(matcher.group(1)) + 11);
                    source = source.replaceFirst(matcher.group(1), tel);
                }
            }
        }
        return source;
    }

    /**
     * 设置气泡背景
     * @param chatType
     * @param viewType
     * @param convertView
     * @param holder
     */
    public static void setChatBubbleBackground(int chatType,int viewType,View convertView,final ChatMessageRenderer.MessageViews holder){
        // The container is looked up for every viewType, but only TYPE_LUCKY_MONEY changes its
        // background.
        holder.contentContainer = (LinearLayout) convertView.findViewById(R.id.msg_content_childParent_LL);
        switch (viewType) {
            case ContactHelper.TYPE_LUCKY_MONEY:
                // A chatType of 0 gets the chatto red-package drawable; any other value gets
                // chatfrom.
                if (chatType == 0) {
                    holder.contentContainer.setBackgroundResource(R.drawable.chat_back_red_package_chatto_bg);
                } else {
                    holder.contentContainer.setBackgroundResource(R.drawable.chat_back_red_package_chatfrom_bg);
                }
                break;
            default:
        }
    }

    //消息是否是自己回复的
    public static boolean isSelfReply(TbReply tbReply, String officialAccountId) {
        // && binds tighter than ||. The reply needs a topic id other than null and -1, or a doctor
        // id, or a user id, and its msgType must not be "patient".
        if ((tbReply.getTopicId() != null && tbReply.getTopicId() != -1 || !TextUtils.isEmpty(tbReply.getDoctorId())|| !TextUtils.isEmpty(tbReply.getUserId())) && !"patient".equals(tbReply.getMsgType())) {//判断是否是自己的消息
            if ("doctor".equals(tbReply.getMsgType()) && TextUtils.equals(tbReply.getDoctorId(), String.valueOf(AppConfig.loadDoctor().getId()))) {//判断是否是自己的消息
                return true;
            } else if (tbReply.getTopicId() != null && !TextUtils.isEmpty(tbReply.getUserId()) || TextUtils.isEmpty(tbReply.getDoctorId())) {
                return false;
            } else if(TextUtils.isEmpty(officialAccountId) || TextUtils.isEmpty(tbReply.getDoctorId())){
                return TextUtils.equals(tbReply.getDoctorId(), String.valueOf(AppConfig.loadDoctor().getId()));
            } else {
                return true;
            }
        }
        return false;
    }

}
