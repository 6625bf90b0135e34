/*
 * Request and response parameter names as constants. Each value is the exact key string, so
 * changing a value changes the key itself, not just a Java name.
 */
package unnamed;

/**
 * 该类用来存放参数名常量
 */
public interface ParamKeys {

    public static final String typeKey = "type";
    public static final String phoneNumberKey = "phoneNumber"; // 参数名:手机号
    public static final String randomCodeKey = "randomCode";
    public static final String newPwdKey = "newPwd";
    public static final String godCasesKey = "godCases";
    public static final String clinicalPathsKey = "clinicalPaths";
    public static final String imagesKey = "images";

    public static final String doctorsKey = "doctors";
    public static final String diseasesKey = "diseases";

    public static final String symptomsKey = "symptoms";
    public static final String medicinesKey = "medicines";
    
    /**
     * The string is spelled "replys", and resultRepliesKey likewise uses "resultReplys"; the
     * string value is the key, not the constant's name.
     */
    public static final String repliesKey = "replys";
    public static final String resultRepliesKey = "resultReplys";
    public static final String splitListKey = "splitList";
    public static final String replySplitListKey = "replySplitList";
    public static final String contactKey = "contact";
    public static final String userKey = "user";
    public static final String newsKey = "news";
    
    public static final String searchKeyParam = "searchKey";
    public static final String showDoctorKey = "showDoctor";

    public static final String pageSizeKey = "pageSize";
    public static final String pageNumKey = "pageNum";
    public static final String cityKey = "city";
    public static final String sectionKey = "section";
    public static final String subSectionKey = "subSection";
    public static final String orderTypeKey = "orderType";

    public static final String latKey = "lat"; // 参数名:纬度
    public static final String lngKey = "lng"; // 参数名:经度

    public static final String onlyFamousKey = "onlyFamous"; // 参数名:名医
    public static final String onlyFreeKey = "onlyFree"; // 参数名:免费
    public static final String doctorKey = "doctor";
    /**
     * This holds the same "user" string as userKey, so a map keyed with both ends up with a single
     * entry.
     */
    public static final String userAltKey = "user";

}
