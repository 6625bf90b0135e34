/*
 * Static helpers that post case-history requests. Each one builds an xUtils RequestParams body
 * from its arguments and passes it to ApiClient.postData with a fixed action path and the caller's
 * listener, so that listener gets the outcome. No state is kept between calls.
 */
package unnamed;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;

/**
 * 病历档案消息共通类
 *
 */
public class CaseHistoryApi {

    private static final String sendMessagePath = "patient_sendMessage.action";
    /**
     * Action names passed to ApiClient.postData as the request path.
     */
    private static final String sendCaseHistoryMessagePath = "doctorReply_sendCaseHistoryMessage.action";
    private static final String remindCaseHistoryPath = "doctorReply_remindCaseHistory.action";
    private static final String readMedicalRecordPath = "patientCaseHistory_readMedicalRecord.action";

    /**
     * 发送/取消 患者完善病历档案消息
     */
    public static void sendCaseHistoryMessage(Context context, String sentStatus,
                                              String topicId, long caseHistoryId,
                                              ApiClient.DefaultRequestListener listener) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("topicId", topicId);
        params.addBodyParameter("sentStatus", sentStatus);
        // Body parameters are strings, so the long id is turned into decimal text by
        // concatenation; for example, 42 becomes "42".
        params.addBodyParameter("caseHistoryId", caseHistoryId + "");
        ApiClient.postData(context, sendCaseHistoryMessagePath, params, listener);
    }

    public static void remindCaseHistory(Context context, String userId, ApiClient.DefaultRequestListener listener) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("userId", userId);
        ApiClient.postData(context, remindCaseHistoryPath, params, listener);
    }

    /**
     * Sends the same single userId body as remindCaseHistory; only the action path differs.
     */
    public static void markMedicalRecordRead(Context context, String userId, ApiClient.DefaultRequestListener listener) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("userId", userId);
        ApiClient.postData(context, readMedicalRecordPath, params, listener);
    }
}
