/*
 * Takes each incoming reply, stores it in the local chat database, updates the matching contact
 * and its group members, then tells the registered listeners through a PushLoadCallback.
 * handleReply is the single entry point and uses two shared flags: processing lets only one reply
 * through at a time, and cacheLoading queues replies while a full cache sync runs. dispatchReply
 * picks the work by reply type: 1 is a chat message, 2 a new friend, 7 community counters and 6
 * needs no local work. If the contact is unknown, a null reply arrives or a group was added, it
 * falls back to loadCacheData, which posts a sync request to the server. showNotification and
 * applySoundSettings build the one status-bar notification, whose title carries unreadCount.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbContactGroup;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.AppstartAnimationActivity;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.model.Contact;
import com.cyvodex.ruyi.model.ContactGroup;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ReplyPushManager {
    /**
     * Implemented by screens that want push events. onPushLoadEnd returns whether the listener
     * took the reply.
     */
    public static interface PushListener {
        void onPushLoadStart(ReplyEx reply);

        void onPushLoading();

        void onPushLoadFailure(Throwable e);

        boolean onPushLoadEnd(ReplyEx reply);

        boolean isPushReceiver();
    }

    /**
     * Set to the context of the latest handleReply call.
     */
    static Context appContext = null;
    /**
     * Every notify and cancel uses this id, so each new notification replaces the previous one.
     */
    public static final int NOTIFICATION_ID = 0;
    /**
     * Counts notifications shown since the last cancelNotification and appears in the notification
     * title.
     */
    public static int unreadCount = 0;
    /**
     * True from handleReply until the reply's work ends; replies that arrive meanwhile are
     * dropped, not queued.
     */
    static boolean processing = false;
    /**
     * Set by loadCacheData when the sync request is posted; while true, handleReply queues replies
     * in pendingTasks.
     */
    static boolean cacheLoading = false;

    /**
     * Replies received during a cache load, in arrival order; reset empties it.
     */
    static LinkedList<PushTask> pendingTasks = new LinkedList<>();

    static List<PushListener> listeners = new ArrayList<>();

    static int state = 0;

    /**
     * Returns every shared field to its starting value and also drops all listeners, so screens
     * must call addListener again after it.
     */
    static public void reset() {
        unreadCount = 0;
        processing = false;
        cacheLoading = false;
        pendingTasks.clear();
        listeners.clear();
        state = 0;
    }

    /**
     * The contains check keeps a listener from being registered twice and called twice per event.
     */
    static public synchronized void addListener(PushListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized void removeListener(PushListener listener) {
        listeners.remove(listener);
    }

    /**
     * cacheLoading is checked before processing, so a reply that arrives during a sync is kept for
     * later rather than dropped.
     */
    public static synchronized void handleReply(Context context, ReplyEx reply) {
        appContext = context;

        // While the cache is loading, queue the reply for later
        if (cacheLoading) {
            pendingTasks.addLast(new PendingPushTask(context, reply));
            return;
        }

        if (processing) {
            return;
        }

        processing = true;

        // For a reply whose content has the group-exit phrase, the member deletion is done here
        // and nothing is saved or announced; processing is released at once because no callback
        // will run.
        if (reply != null && delContactGroups(reply)) {
            processing = false;
            return;
        }

        // A null reply goes straight to dispatchReply, which starts a full cache load.
        dispatchReply(context, new PushLoadCallback(reply), reply);
    }

    /**
     * Asks the system for the top task only and returns the class name of the activity on top of
     * it.
     */
    static String getTopActivityName() {
        ActivityManager manager = (ActivityManager) DoctorApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo runningTaskInfo = manager.getRunningTasks(1).get(0);
        return runningTaskInfo.topActivity.getClassName();
    }

    /**
     * Every branch either hands off to callback.processData, to loadCacheData or clears processing
     * directly, so the processing flag is always released by some path or by the request callback.
     */
    private static void dispatchReply(Context context,
                                      ApiClient.DefaultRequestListener callback, ReplyEx reply) {
        if (reply == null) {
            loadCacheData(context, callback);

        } else if (reply.getType() == 1) {
            String topicId = (reply.getTopicId() == null) ? null : String
                    .valueOf(reply.getTopicId());

            // Serializing to JSON and parsing back copies every field whose name matches into a
            // TbReply for the database; status "1" marks it as sent.
            TbReply tbReply = GsonUtils.createDefaultGson().fromJson(
                    GsonUtils.createDefaultGson().toJson(reply), TbReply.class);
            if (tbReply != null) {
                tbReply.setMsgSendStatus("1");
            }
            ContactHelper.parseLink(tbReply, null);
            ChatDao.saveReply(tbReply);

            // Each group helper acts only on its own msgType, so at most one of these three
            // changes anything for a given reply.
            delContactGroups(reply);
            addContactGroups(reply);
            updateContactGroups(reply);
            updateContactFromReply(reply, context);

            TbContact contact = ChatDao.findContact(topicId,
                    reply.getOfficialId());

            // For a group contact (type "3"), tmp is the sending member looked up in that group;
            // if both ids are set, the user id lookup overrides the doctor id one.
            TbContact tmp = null;
            if (contact != null && "3".equals(contact.getType())) {
                Long doctorId = reply.getDoctorId();
                Long userId = reply.getUserId();

                if (doctorId != null)
                    tmp = ChatDao.contactFromGroup(doctorId.toString(), "1",
                            contact.getId());

                if (userId != null)
                    tmp = ChatDao.contactFromGroup(userId.toString(), "2",
                            contact.getId());
            }

            // An unknown contact, an added group or a sender not yet stored in the group means
            // local data is incomplete, so a full sync is done instead of a local update.
            if (contact == null
                    || ("addContactGroup".equals(reply.getMsgType())) || (tmp == null && "3".equals(contact.getType()))) {
                loadCacheData(context, callback);

            } else {
                // From here the contact's list-row preview is built: last topic, sent flag,
                // preview text, time and unread count.
                contact.setLastTopicId(topicId);
                contact.setLastMessageSent("1");

                // Replies with a comment type get a fixed label plus extraItem1 as preview; type
                // "0" falls back to a fixed phrase when extraItem1 is empty.
                if (!TextUtils.isEmpty(reply.getCommentType())) {
                    if ("0".equals(reply.getCommentType())) {
                        contact.setLastContent("[新闻]" + (TextUtils.isEmpty(reply.getExtraItem1()) ? "消息提醒" : reply.getExtraItem1()));
                    } else if ("1".equals(reply.getCommentType())) {
                        contact.setLastContent("[图片]");
                    } else if ("2".equals(reply.getCommentType())) {
                        contact.setLastContent("[新闻]" + reply.getExtraItem1());
                    } else if ("3".equals(reply.getCommentType())) {
                        contact.setLastContent("[新闻]" + reply.getExtraItem1());
                    } else {
                        if (TextUtils.isEmpty(reply.getExtraItem1()))
                            contact.setLastContent("新闻");
                        else
                            contact.setLastContent("[新闻]" + reply.getExtraItem1());
                    }
                    // Only for comment-type replies, the saved reply is written again with the
                    // logged-in doctor's id.
                    if (AppConfig.loadDoctor() != null) {
                        tbReply.setDoctorId(String.valueOf(AppConfig.loadDoctor().getId()));
                        ChatDao.saveReply(tbReply);
                    }
                } else {
                    contact.setLastContent(reply.getContent());
                }

                // Without a post time the current time is used, so the contact still sorts by
                // recency.
                if (reply.getPostTime() != null) {
                    contact.setLastPostTime(DateUtils.formatDate(
                            reply.getPostTime(), "yyyy-MM-dd HH:mm:ss Z"));
                } else {
                    contact.setLastPostTime(DateUtils.formatDate(new Date(),
                            "yyyy-MM-dd HH:mm:ss Z"));

                }

                // An empty stored count counts as zero: "" becomes 1 and "4" becomes 5.
                String unreadcnt = contact.getUnreadMessageCnt();
                Long usc = Long.valueOf(TextUtils.isEmpty(unreadcnt) ? "0"
                        : unreadcnt);
                usc += 1L;
                contact.setUnreadMessageCnt(String.valueOf(usc));

                if (reply.getContact() != null && "3".equals(contact.getType())) {
                    Contact replyContact = reply.getContact();
                    contact.setName(replyContact.getRemark());
                    contact.setIconUrl(replyContact.getIconUrl());
                }

                // tmp cannot be null here, because a type "3" contact with no tmp took the
                // loadCacheData branch; the preview becomes "remark:text", else "name:text", with
                // a fixed anonymous label when the name is empty.
                if ("3".equals(contact.getType())) {
                    if (!TextUtils.isEmpty(tmp
                            .getRemark())) {
                        contact.setLastContent(tmp.getRemark()
                                + ":" + contact.getLastContent());
                    } else {
                        contact.setLastContent((TextUtils.isEmpty(tmp
                                .getName()) ? "匿名" : tmp.getName())
                                + ":" + contact.getLastContent());
                    }
                }

                ChatDao.saveContactIfNewer(contact);

                // processData(null) marks the reply as handled locally; the empty data lets
                // PushLoadCallback consider a notification.
                if (callback != null) {
                    callback.processData(null);
                }
            }

        } else if (reply.getType() == 2) {
            // A new-friend reply stores its newFriend payload, converted by the same JSON round
            // trip.
            ChatDao.saveNewFriend(GsonUtils.createDefaultGson().fromJson(
                    GsonUtils.createDefaultGson().toJson(reply.getNewFriend()),
                    TbNewFriend.class));

            Vibrator vibrator = (Vibrator) DoctorApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
            Uri ringurl = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ring = RingtoneManager.getRingtone(context, ringurl);
            // Setting "disturb": "0" does nothing, "1" rings, "2" vibrates for 1000 ms and any
            // other value does both; in vibrate mode only "3" vibrates.
            String settingname = ChatDao.getCurrentSettingName("disturb");

            AudioManager audiomanage = (AudioManager) DoctorApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
            int currentRingMode = audiomanage.getRingerMode();
            switch (currentRingMode) {
                case AudioManager.RINGER_MODE_NORMAL:
                    if ("0".equals(settingname)) {
                    } else if ("1".equals(settingname)) {
                        ring.play();
                    } else if ("2".equals(settingname)) {
                        vibrator.vibrate(1000);
                    } else {
                        vibrator.vibrate(1000);
                        ring.play();
                    }
                    break;
                case AudioManager.RINGER_MODE_SILENT:
                    break;
                case AudioManager.RINGER_MODE_VIBRATE:
                    if ("3".equals(settingname)) {
                        vibrator.vibrate(1000);
                    }
                    break;
                default:
                    break;
            }

            // The count of unread new friends is sent as the message what to the work handler.
            List<TbNewFriend> liststr = ChatDao.getUnreadNewFriends();
            if (DoctorApplication.getInstance().getWorkHandler() != null)
                DoctorApplication.getInstance().getWorkHandler().sendEmptyMessage(liststr.size());
            if (callback != null) {
                callback.processData(null);
            }

        } else if (reply.getType() == 7) {
            // The community counters are stored under keys prefixed by the logged-in doctor's id,
            // then the net handler is told to refresh.
            AppStorageUtil.setPref(AppConfig.loadDoctor().getId() + "communityNotify", "1");
            AppStorageUtil.setPref(AppConfig.loadDoctor().getId() + "unDonReadcnt", reply.getExtraItem1());
            AppStorageUtil.setPref(AppConfig.loadDoctor().getId() + "unGetReadcnt", reply.getExtraItem2());
            LogUtil.debug("MSGTYPE_COMMUNITY unDonReadcnt " + reply.getExtraItem1());
            LogUtil.debug("MSGTYPE_COMMUNITY unGetReadcnt " + reply.getExtraItem2());

            sendUnreadUpdate(1);

            if (callback != null) {
                callback.processData(null);
            }

        } else if (reply.getType() == 6) {
            if (callback != null) {
                callback.processData(null);
            }
        } else {
            // Other types end here without notifying any listener.
            processing = false;
        }
    }

    /**
     * Sends what 5 with the given arg1 to the net handler; it is skipped when no handler is set.
     */
    private static void sendUnreadUpdate(int arg1) {
        if (DoctorApplication.getInstance().getNetHandler() != null) {
            Message netMsg = Message.obtain();
            netMsg.what = 5;
            netMsg.arg1 = arg1;
            DoctorApplication.getInstance().getNetHandler().sendMessage(netMsg);
        }
    }

    /**
     * Makes the reply's contact visible and copies header data from reply.getContact into the
     * stored contact.
     */
    private static void updateContactFromReply(ReplyEx reply, Context context) {
        TbContact contact;

        if (reply.getType() == 1) {
            // A null topic id becomes the string "null", parseLong throws and the catch skips the
            // block; topic ids of 0 or below are skipped too, and a missing contact throws here
            // and is caught.
            try {
                String topicId = String.valueOf(reply.getTopicId());
                if (!TextUtils.isEmpty(topicId) && Long.parseLong(topicId) > 0) {
                    contact = ChatDao.findContact(topicId, reply.getOfficialId());

                    contact.setShowInChatList("1");
                    ChatDao.saveContactIfNewer(contact);
                }
            } catch (Exception e) {
            }
        }

        // Unlike the block above, a failure here is not caught.
        if (reply.getContact() != null) {
            ContactEx headContact = reply.getContact();
            contact = ChatDao.findContact(String.valueOf(reply.getTopicId()),
                    reply.getOfficialId());

            if (contact != null) {
                if (("3").equals(contact.getType())) {
                    contact.setName(TextUtils.isEmpty(headContact.getRemark()) ? contact.getName() : headContact.getRemark());
                    contact.setIconUrl(TextUtils.isEmpty(headContact.getIconUrl()) ? contact.getIconUrl() : headContact.getIconUrl());
                    contact.setLastContent(reply.getContent());
                    contact.setLoginId(AppConfig.loadDoctor().getId().toString());
                    contact.setLastMessageSent("1");

                    // Each group entry overwrites both show flags, so the last entry decides: an
                    // entry deleting the logged-in doctor hides the contact only if it is last.
                    if (reply.getContactGroups() != null) {
                        for (int i = 0; i < reply.getContactGroups().size(); i++) {
                            if ("1".equals(reply.getContactGroups().get(i)
                                    .getDelFlag())
                                    && String.valueOf(
                                    AppConfig.loadDoctor().getId()).equals(
                                    String.valueOf(reply.getContactGroups()
                                            .get(i).getAccountId()))
                                    && "1".equals(reply.getContactGroups()
                                    .get(i).getAccountType())) {
                                contact.setShowInChatList("0");
                                contact.setShowInContactList("0");
                            } else {
                                contact.setShowInChatList("1");
                                contact.setShowInContactList("1");
                            }
                        }
                    } else {
                        contact.setShowInChatList("1");
                        contact.setShowInContactList("1");
                    }

                    contact.setLastPostTime(DateUtils.formatDate(
                            reply.getPostTime(), "yyyy-MM-dd HH:mm:ss Z"));
                    contact.setLastTopicId(String.valueOf(reply.getTopicId()));
                    ChatDao.saveContactIfNewer(contact);

                } else if (("2").equals(contact.getType())) {
                    contact.setLastContent(reply.getContent());
                    contact.setLoginId(AppConfig.loadDoctor().getId().toString());
                    contact.setLastMessageSent("1");

                    contact.setShowInChatList("1");
                    contact.setShowInContactList("1");

                    contact.setLastPostTime(DateUtils.formatDate(
                            reply.getPostTime(), "yyyy-MM-dd HH:mm:ss Z"));
                    contact.setLastTopicId(String.valueOf(reply.getTopicId()));
                    contact.setOrderStatus(headContact.getOrderStatus());
                    contact.setRemark(headContact.getRemark());
                    contact.setPayOrderFlag(headContact.getPayOrderFlag());
                    ChatDao.saveContactIfNewer(contact);
                } else if (("1").equals(contact.getType())) {
                    contact.setName(TextUtils.isEmpty(headContact.getRemark()) ? contact.getName() : headContact.getRemark());
                    contact.setIconUrl(TextUtils.isEmpty(headContact.getIconUrl()) ? contact.getIconUrl() : headContact.getIconUrl());
                    contact.setLastContent(reply.getContent());
                    contact.setLoginId(AppConfig.loadDoctor().getId().toString());
                    contact.setLastMessageSent("1");
                    contact.setShowInChatList("1");
                    contact.setShowInContactList("1");
                    contact.setLastPostTime(DateUtils.formatDate(
                            reply.getPostTime(), "yyyy-MM-dd HH:mm:ss Z"));
                    contact.setLastTopicId(String.valueOf(reply.getTopicId()));
                    ChatDao.saveContactIfNewer(contact);
                }
            }

        } else {// ContactId null
            // Without header data, a contact hidden from the chat list is made visible again.
            contact = ChatDao.findContact(String.valueOf(reply.getTopicId()),
                    reply.getOfficialId());
            if (contact != null && "0".equals(contact.getShowInChatList())) {
                contact.setShowInChatList("1");
                ChatDao.saveContactIfNewer(contact);
            }
        }
    }

    /**
     * On a modifyContactGroup reply, each listed member is turned into a database row tied to the
     * contact's id and saved; an empty list or unknown contact changes nothing.
     */
    private static void updateContactGroups(ReplyEx reply) {
        if (!("modifyContactGroup").equals(reply.getMsgType())) {
            return;
        }

        List<ContactGroup> contactgroups = reply.getContactGroups();
        if (contactgroups == null || contactgroups.size() == 0) {
            return;
        }

        TbContact contact = ChatDao.findContact(
                String.valueOf(reply.getTopicId()), reply.getOfficialId());
        if (contact == null) {
            return;
        }

        List<TbContactGroup> tbcontactroups = new ArrayList<>();
        for (ContactGroup bean : contactgroups) {
            TbContactGroup tbcontactgroup = GsonUtils.createDefaultGson()
                    .fromJson(
                            GsonUtils.createDefaultGson().toJson(bean),
                            TbContactGroup.class);
            // The row id is the contact's id and the member's account id and type become contactId
            // and contactType.
            tbcontactgroup.setId(contact.getId());
            tbcontactgroup.setContactType(bean.getAccountType());
            tbcontactgroup.setContactId(String.valueOf(bean.getAccountId()));
            tbcontactroups.add(tbcontactgroup);
        }
        ChatDao.saveContactGroups(tbcontactroups);
    }

    /**
     * Same conversion as updateContactGroups, for addContactGroup replies.
     */
    private static void addContactGroups(ReplyEx reply) {
        if (!("addContactGroup").equals(reply.getMsgType())) {
            return;
        }
        List<ContactGroup> contactgroups = reply.getContactGroups();
        if (contactgroups == null || contactgroups.size() == 0) {
            return;
        }

        TbContact contact = ChatDao.findContact(
                String.valueOf(reply.getTopicId()), reply.getOfficialId());
        if (contact == null) {
            return;
        }

        List<TbContactGroup> tbcontactroups = new ArrayList<>();
        for (ContactGroup bean : contactgroups) {
            TbContactGroup tbcontactgroup = GsonUtils.createDefaultGson()
                    .fromJson(
                            GsonUtils.createDefaultGson().toJson(bean),
                            TbContactGroup.class);
            tbcontactgroup.setId(contact.getId());
            tbcontactgroup.setContactType(bean.getAccountType());
            tbcontactgroup.setContactId(String.valueOf(bean.getAccountId()));
            tbcontactroups.add(tbcontactgroup);
        }
        ChatDao.saveContactGroups(tbcontactroups);
    }

    /**
     * Returns true when the reply's content has the group-exit phrase, even when no rows were
     * deleted; false for any other msgType.
     */
    private static boolean delContactGroups(ReplyEx reply) {
        if (!("delContactGroup").equals(reply.getMsgType())) {
            return false;
        }
        List<ContactGroup> contactgroups = reply.getContactGroups();
        if (contactgroups == null || contactgroups.size() == 0) {
            return reply.getContent().contains("退出了群聊");
        }
        TbContact contact = ChatDao.findContact(
                String.valueOf(reply.getTopicId()), reply.getOfficialId());

        if (contact == null) {
            return reply.getContent().contains("退出了群聊");
        }

        List<TbContactGroup> tbcontactroups = new ArrayList<>();
        for (ContactGroup bean : contactgroups) {
            TbContactGroup tbcontactgroup = GsonUtils.createDefaultGson()
                    .fromJson(
                            GsonUtils.createDefaultGson().toJson(bean),
                            TbContactGroup.class);
            tbcontactgroup.setId(contact.getId());
            tbcontactgroup.setContactType(bean.getAccountType());
            tbcontactgroup.setContactId(String.valueOf(bean.getAccountId()));
            tbcontactroups.add(tbcontactgroup);
        }
        ChatDao.deleteContactGroups(tbcontactroups);
        return reply.getContent().contains("退出了群聊");
    }

    /**
     * Message.obtain takes a reused message; nothing is sent when no IM handler is set.
     */
    static void sendMessage(int msgWhat, int arg1) {
        Message msg = Message.obtain();
        msg.what = msgWhat;
        msg.arg1 = arg1;
        if (DoctorApplication.getInstance().getImHandler() != null) {
            DoctorApplication.getInstance().getImHandler().sendMessage(msg);
        }
    }

    /**
     * Without a logged-in doctor no request can be made, so processing is released and the
     * callback never runs.
     */
    private static void loadCacheData(Context context,
                                      ApiClient.DefaultRequestListener callback) {
        if (AppConfig.loadDoctor() == null
                || AppConfig.loadDoctor().getId() == null) {
            processing = false;
            return;
        }

        // Both stored timestamps go to the server so it can send only what changed since the last
        // sync.
        String lastUpdateTime = ChatDao.getCurrentSettingName("lastUpdateTime");
        String sqlLastUpdateTime = ChatDao.getCurrentSettingName("sqlLastUpdateTime");

        RequestParams param = new RequestParams();
        param.addBodyParameter("lastUpdateTime", lastUpdateTime);
        param.addBodyParameter("sqlLastUpdateTime", sqlLastUpdateTime);

        // An empty lastUpdateTime means no sync has run yet, and the IM handler gets what 0.
        if (TextUtils.isEmpty(lastUpdateTime)) {
            sendMessage(0, 0);
        }

        ApiClient.showLoading = false;
        ApiClient.isLongRequest = true;
        // From here replies queue in pendingTasks; ContactSyncTask gets the doctor id and the
        // callback that finishes the request.
        cacheLoading = true;
        ApiClient.postData(context, "doctor_getCacheDataV3.action", param,
                new ContactSyncTask(AppConfig.loadDoctor().getId(), callback));
    }

    /**
     * The early return applies only when no doctor is logged in and the reply has a positive id.
     */
    public static void showNotification(ReplyEx reply) {
        if (AppConfig.loadDoctor() == null && reply.getId() != null
                && reply.getId() > 0) {
            return;
        }

        Date now = new Date();
        // A reply posted more than 15 minutes (900000 ms) before or after now is not shown.
        if (reply.getPostTime() != null
                && Math.abs(reply.getPostTime().getTime() - now.getTime()) > 15 * 60 * 1000)
            return;

        // The count is raised before the title is built, so the third notification since the last
        // cancel shows 3.
        unreadCount++;
        DoctorApplication application = DoctorApplication.getInstance();
        long when = System.currentTimeMillis();

        Notification.Builder builder = new Notification.Builder(DoctorApplication.getInstance())
                .setAutoCancel(true)
                .setContentTitle("title")
                .setContentText("您有一条新消息")
                .setSmallIcon(R.drawable.loding)
                .setWhen(System.currentTimeMillis())
                .setOngoing(true);

        TbContact contact = ChatDao.findContact("" + reply.getTopicId(),
                reply.getOfficialId());
        // The contact's do-not-disturb flag "1" silences sound and vibration but still shows the
        // notification.
        boolean dontDisturb = (contact != null && "1".equals(contact.getDontDisturb()));

        applySoundSettings(builder, dontDisturb, reply);

        builder.setContent(null);

        // The topic id and official id are stored on the application before the tap intent is
        // built.
        application.setUserToken(String.valueOf(reply.getTopicId()));
        application.setUserName(reply.getOfficialId());

        Intent intent = new Intent(application, AppstartAnimationActivity.class);
        intent.putExtra("jumpType", 1);
        intent.putExtra("contactId", reply.getOfficialId());
        updateRunningState();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With request code 0, an existing matching PendingIntent is reused with its extras
        // updated, since intents that differ only in extras count as matching.
        PendingIntent contentIntent = PendingIntent.getActivity(application, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        TbReply replyCopy = GsonUtils.createDefaultGson().fromJson(
                GsonUtils.createDefaultGson().toJson(reply), TbReply.class);
        TbContact peerContact = ContactActions.findPeerContact(replyCopy);

        // The peer's remark is preferred over the reply's own name when present.
        String replyName = peerContact != null &&  !TextUtils.isEmpty(peerContact.getRemark()) ? peerContact.getRemark() : reply.getReplyName();

        String text = null;

        // Preview text follows the comment type: none uses content, "1" a fixed image label, "0",
        // "2" and "3" use extraItem1, and unknown types also change the name to a fixed assistant
        // name.
        if (StringUtils.isEmpty(reply.getCommentType())) {
            text = reply.getContent();
        } else {
            if ("0".equals(reply.getCommentType())) {
                text = reply.getExtraItem1();
            } else if ("1".equals(reply.getCommentType())) {
                text= "[图片]";
            } else if ("2".equals(reply.getCommentType())) {
                text = reply.getExtraItem1();
            } else if ("3".equals(reply.getCommentType())) {
                text = reply.getExtraItem1();
            } else {
                replyName = "私人助理小如";
                text = reply.getContent();
            }
        }

        if (TextUtils.isEmpty(text))
            text = "消息提醒";

        builder
                .setContentTitle(replyName + " (" + unreadCount + "条新消息)")
                .setContentText(text).setContentIntent(contentIntent);

        Notification notification = null;
        {
            int sdk = 1;
            try {
                // Build.VERSION.SDK is a string; if parsing fails, sdk stays 1 and getNotification
                // is used.
                sdk = Integer.parseInt(Build.VERSION.SDK);
            } catch (Exception e) {
            }
            if (sdk >= 16) {
                notification = builder.build();
            } else {
                notification = builder.getNotification();
            }
        }

        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        application.getNotificationManager().notify(NOTIFICATION_ID,
                notification);
    }

    /**
     * Sound and vibration are removed for do-not-disturb, setting "0", the first 60 seconds after
     * startTime, or old posts; otherwise the ringer mode and the "disturb" setting choose default
     * sound, vibration or both.
     */
    private static void applySoundSettings(Notification.Builder builder,
                                           boolean dontDisturb, ReplyEx reply) {
        String settingname = ChatDao.getCurrentSettingName("disturb");

        if (dontDisturb || "0".equals(settingname)) {
            builder.setSound(null);
            builder.setVibrate(null);
        } else {
            if (new Date().getTime()
                    - DoctorApplication.getInstance().startTime < 60 * 1000L) {
                builder.setSound(null);
                builder.setVibrate(null);
            } else if (reply.getPostTime() != null
                    && new Date().getTime() - reply.getPostTime().getTime() > 10 * 60 * 1000L) {//消息发出时间与现在时间超过10分钟，不处理提醒
                builder.setSound(null);
                builder.setVibrate(null);
            } else {
                AudioManager audiomanage = (AudioManager) DoctorApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
                int currentRingMode = audiomanage.getRingerMode();
                switch (currentRingMode) {
                    case AudioManager.RINGER_MODE_NORMAL:
                        if ("0".equals(settingname)) {
                            builder.setSound(null);
                            builder.setVibrate(null);
                        } else if ("1".equals(settingname)) {
                            builder.setVibrate(null);
                            builder.setDefaults(Notification.DEFAULT_SOUND);
                        } else if ("2".equals(settingname)) {
                            builder.setSound(null);
                            builder.setDefaults(Notification.DEFAULT_VIBRATE);
                        } else {
                            builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
                        }
                        break;
                    case AudioManager.RINGER_MODE_SILENT:
                        builder.setSound(null);
                        builder.setVibrate(null);
                        break;
                    // In vibrate mode the default vibration is used whatever the setting.
                    case AudioManager.RINGER_MODE_VIBRATE:
                        builder.setSound(null);
                        builder.setDefaults(Notification.DEFAULT_VIBRATE);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Cancels only when something was shown and resets the count, so the next title starts at 1.
     */
    public static void cancelNotification() {
        if (unreadCount > 0) {
            DoctorApplication.getInstance().getNotificationManager()
                    .cancel(NOTIFICATION_ID);
            unreadCount = 0;
        }
    }

    /**
     * Foreground is always set to true; running follows PushProcessUtils.isAppOnTop.
     */
    private static void updateRunningState() {
        boolean onTop = PushProcessUtils.isAppOnTop();
        DoctorApplication application = DoctorApplication.getInstance();
        application.setForeground(true);
        application.setRunning(onTop);
    }

    /**
     * Deferred work kept in pendingTasks; PendingPushTask calls handleReply again.
     */
    interface PushTask {
        void run();
    }
}
