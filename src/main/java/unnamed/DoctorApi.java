/*
 * Builds form-body requests for doctor data and hands each one to ApiClient.postData together with
 * an action name and the caller's listener, which receives the reply. Every method sends doctorId
 * plus the paging fields pageSize and pageNum. The doctor info and contact calls send the same
 * fixed paging pair, while the praise call takes both values from the caller, so a caller moves
 * through praise results by raising pageNum on each call.
 */
package unnamed;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;

/**
 * 加载医生数据
 */
public class DoctorApi {

    /**
     * Action names used by the contact and praise requests; the doctor info request passes its
     * action name inline instead.
     */
    public static String CONTACT_ACTION = "doctorUser_readDoctorContact.action";
    public static String PRAISE_ACTION = "doctorUser_readPraise.action";

    /**
     * 获取医生信息
     * @param context 上下文
     * @param doctorId 医生ID
     * @param requestHnadler 请求回调方法
     */
    public static void requestDoctorInfo(Context context, String doctorId, ApiClient.DefaultRequestListener requestHnadler) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("doctorId", doctorId);
        // These paging values are fixed and ignore the caller; requestDoctorContact sends the same
        // pair.
        params.addBodyParameter("pageSize", String.valueOf(1));
        params.addBodyParameter("pageNum", String.valueOf(4));
        // The listener passed here is handed straight to ApiClient, so parsing and error handling
        // happen in that listener and not in this class.
        ApiClient.postData(context, "doctorUser_readDoctor.action", params, requestHnadler);
    }

    /**
     * 请求联系方式
     * @param context 上下文
     * @param doctorId 医生ID
     * @param requestListener 请求回调方法
     */
    public static void requestDoctorContact(Context context, String doctorId, ApiClient.DefaultRequestListener requestListener) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("doctorId", doctorId);
        params.addBodyParameter("pageSize", String.valueOf(1));
        params.addBodyParameter("pageNum", String.valueOf(4));
        ApiClient.postData(context, CONTACT_ACTION, params, requestListener);
    }

    /**
     * 获取点赞信息
     * @param context 上下文
     * @param doctorId 医生ID
     * @param pageSize 页面大小
     * @param pageNum 页号
     * @param requestListener 请求回调方法
     */
    public static void requestPraiseList(Context context, String doctorId, int pageSize, int pageNum, ApiClient.DefaultRequestListener requestListener) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("doctorId", doctorId);
        // Both numbers are sent as decimal strings, so pageSize 10 and pageNum 2 go out as "10"
        // and "2".
        params.addBodyParameter("pageSize", String.valueOf(pageSize));
        params.addBodyParameter("pageNum", String.valueOf(pageNum));
        ApiClient.postData(context, PRAISE_ACTION, params, requestListener);
    }
}
