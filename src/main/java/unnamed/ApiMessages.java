/*
 * Holds the app's user-facing message texts, in Chinese, as string constants. They cover login and
 * registration, verification codes, messaging permissions, groups, consultations, balance, points
 * and version checks. Any class that implements the interface can use them without qualifying the
 * names.
 */
package unnamed;

/**
 * Fields in an interface are implicitly public, static and final, so the repeated modifiers change
 * nothing. Each value is a compile-time constant and is copied into every class that reads it, so
 * a changed text only shows up after those classes are rebuilt.
 */
public interface ApiMessages {
	public static final String notInGroupOrContact = "你不属于该群或对方联系人，不能发送消息";
	/**
	 * This and phoneNumberNotRegistered carry the same meaning with different wording and
	 * punctuation, and they are not equal strings.
	 */
	public static final String phoneNotRegistered = "该手机号尚未注册";
	public static final String accountLocked = "您的账号已被锁定，您不能登录，请与系统管理员联系。";
	public static final String passwordRetryExceeded = "密码输错超过五次,请半小时后重试";
	/**
	 * This text and retryChancesSuffix read as the parts before and after a count of remaining
	 * attempts, so a number is expected between them, e.g. wrongPasswordPrefix + 3 +
	 * retryChancesSuffix.
	 */
	public static final String wrongPasswordPrefix = "密码错误,您还有";
	public static final String retryChancesSuffix = "次尝试机会";
	public static final String phoneAlreadyRegistered = "当前手机号已经注册";
	public static final String registerFailed = "注册失败请稍后再试";
	public static final String wrongVerifyCode = "验证码不正确";
	/**
	 * Unlike verifyCodeExpired, this text names a ten-minute validity period, and that period
	 * exists here only as wording.
	 */
	public static final String verifyCodeExpiredTenMinutes = "验证码已失效，有效期为10分钟";
	public static final String completeProfile = "请完善资料";
	public static final String thirdPartyPhoneCannotChangePassword = "该手机号绑定三方登录账户不可修改密码";
	public static final String questionAnsweredByOther = "该问题已被其他医生回答";
	public static final String phoneBoundThirdPartyLogin = "该手机号已绑定第三方账户，请用第三方账户登录";
	public static final String phoneBoundThirdParty = "该手机号已绑定第三方账户";
	public static final String processingTryLater = "正在处理中，返回再试试";
	public static final String dataFormatMismatch = "数据网络格式不匹配，请稍后再试";
	public static final String peerPhoneMissing = "对方暂时未填写手机号，是否告诉对方填写手机号可享受免费电话？";
	public static final String callFailed = "呼叫失败";
	public static final String alreadyInvited = "邀请过了";
	public static final String consultNotOpened = "图文咨询未开通";
	public static final String consultNotPurchased = "未购买图文咨询服务";
	public static final String insufficientBalance = "余额不足";
	/**
	 * The minimum of 100 appears only inside the text; nothing in this interface checks an amount.
	 */
	public static final String withdrawMinimum = "提现金额不能少于100";
	public static final String featureOffline = "该功能已下线，敬请期待最新版本";
	public static final String doctorsOnlyGroup = "该群只能医生加入哦！";
	
	//提示
	public static final String paramError = "参数错误!";
	/**
	 * From here on most texts end in an exclamation mark, and failed differs from
	 * SessionMessages.failed only by lacking one.
	 */
	public static final String imageUploadFailed = "图片上传失败";
	public static final String notLoggedIn = "当前用户没有登录!";
	public static final String contactToDeleteNotFound = "没有找到要删除的联系人!";
	public static final String doctorNotFound = "医生不存在!";
	public static final String patientNotFound = "患者不存在!";
	public static final String contactNotFound = "联系人不存在!";
	public static final String alreadyFriends = "你们已是好友!";
	public static final String needAddFriendFirst = "哎呀，不好意思啦，消息未能发出，你需要先加为好友哦";
	public static final String removedFromGroup = "你已被移出该群，不能发送消息";
	public static final String deleteFailed = "删除失败";
	public static final String networkError = "网络异常";
	public static final String phoneNumberNotRegistered = "该手机号没有注册！";
	public static final String verifyCodeError = "验证码错误！";
	public static final String changePasswordFailed = "修改密码失败！";
	public static final String verifyCodeTooFrequent = "一分钟内不能多次发送验证码！";
	public static final String verifyCodeExpired = "验证码已失效！";
	public static final String failed = "失败";
	public static final String caseDeleted = "该病历已被删除！";
	public static final String groupDissolved = "群已解散";
	public static final String patientCaseExists = "该患者的病历已存在！";
	public static final String versionDiscontinued = "当前版本已停止使用，请更新至最新版本！";
	public static final String newVersionAvailable = "我们发行了新版本，推荐使用最新版本！";
	public static final String alreadyJoinedGroup = "你已加入该群！";
	public static final String orderFinished = "当前订单已结束！";
	public static final String restrictedContent = "发送内容包含被限制的信息！";
	public static final String doctorsNotAllowedInGroup = "该群医生不能加入哦！";
	public static final String insufficientPoints = "积分不足";
	public static final String shippingInfoRequired = "收件人/联系方式/收件地址不可为空";
	public static final String groupNameChangeNeeded = "呀！报错了！需要修改V群的群名称，请联系安康客服！";
	public static final String memberLimitReachedInvite = "人数已达上限，无法邀请成员加入";
	public static final String groupMemberLimitReached = "群聊人数已达上限，无法加入";
}
