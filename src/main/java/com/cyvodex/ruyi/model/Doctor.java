/*
 * Holds one doctor record as a mutable data object: private fields with plain getter and setter
 * pairs and only the implicit no-argument constructor. There is no logic, validation or
 * conversion, so any value, including null, goes in and comes back out unchanged. Every field is
 * an object type, so a field that was never set reads as null. Callers can fill the fields in any
 * order. The class implements Serializable, so a whole record can be written to and read back from
 * a Java object stream.
 */
package com.cyvodex.ruyi.model;

import java.io.Serializable;
import java.util.Date;

/**
 *医生
 */
public class Doctor implements Serializable{
	/**
	 * Java serialization compares this fixed value when reading a stream. While it stays 1L, a
	 * stream written before a field was added still reads back, and the new field is left null.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Null until a caller sets it. The class does not override equals or hashCode, so two
	 * instances with the same id are still different keys in a HashSet or HashMap.
	 */
	private Long id;

    /**
     * Name values are stored exactly as passed in; no trimming or empty check happens here.
     */
    private String name;

    private String userName;

    private String password;

    private String iconUrl;

    private String ruyiNum;

    private String title;

    private String section;

    private String subSection;

    private String sectionPhone;

    private String profession;

    private String doctorAddress;

    private String hospital;

    /**
     * The overall praise is an Integer, while the per-service praise fields further down are
     * Strings, so a caller combining them has to convert one form into the other.
     */
    private Integer praise;

    /**
     * Counters such as this one are Long wrappers with no increment method. A caller reads the
     * value, handles a null, adds to it and sets the result back.
     */
    private Long fan;

    private Long outpatients;

    private Long buyNum;

    private Long recommendExponent;

    /**
     * The service score fields accept any Integer; no range is enforced in this class.
     */
    private Integer serviceWill;

    private Integer serviceLevel;

    private String selfintrodction;

    private String description;

    /**
     * Four service groups follow the same pattern of price, buy count, open flag and praise:
     * imageText, phoneConsult, selfDoctor and outpatient. The outpatient group has no praise
     * field, and phoneTimeOpen stands alone between the groups.
     */
    private Long imageTextPrice;

    private Long imageTextBuyNum;

    /**
     * Open flags are Strings, not Booleans, so any text is accepted. Which values count as open is
     * decided by the code that reads them.
     */
    private String imageTextServiceOpen;

    private String imageTextPraise;

    private Long phoneConsultPrice;

    private Long phoneConsultBuyNum;

    private String phoneConsultServiceOpen;

    private String phoneConsultPraise;

    private String phoneTimeOpen;

    private Long selfDoctorPrice;

    private Long selfDoctorBuyNum;

    private String selfDoctorServiceOpen;

    private String selfDoctorPraise;

    private Long outpatientPrice;

    private Long outpatientBuyNum;

    private String outpatientServiceOpen;

    /**
     * As a Boolean wrapper this can be null, and using a null value directly in an if condition
     * unboxes it and throws NullPointerException.
     */
    private Boolean mydoctor;

    /**
     * Accepts any Integer; the meaning of each status number is not defined in this class.
     */
    private Integer authStatus;

    private String appUserId;

    private String idCard;

    private String bankUser;

    private String bankUserID;

    private String bankCard;

    private String bankAddress;

    private String certificate;

    private String goodAndClinics;

    private String medicalEducation;

    private String academicResearch;
    
    private String identityNum;
    
    /**
     * Starts as null, not zero. Adding 1 to an unset value without a null check throws
     * NullPointerException during unboxing.
     */
    private Integer loginNum;
    
    private Integer loginErrorTimes;
    
    /**
     * Date values are stored and returned as the same object, not as copies. Calling setTime on a
     * Date obtained from a getter therefore changes this record as well.
     */
    private Date registerTime;

    private Date lastLoginTime;
    
    /**
     * The underscore carries over into getCard_number and setCard_number, so JavaBeans
     * introspection reports the property as card_number.
     */
    private String card_number;

    /**
     * The getter is named getLocked rather than isLocked, the accessor form JavaBeans expects for
     * a Boolean wrapper. It returns null until the setter is called.
     */
    private Boolean locked;
    
    private String appchannelId;
    
    /**
     * The accessors are getcId and setcId with a lowercase c, which JavaBeans introspection maps
     * to the property cId, matching the field. Renaming them to getCId would change the derived
     * name to CId, because a name whose first two letters are uppercase is kept as is.
     */
    private String cId;

    private String token;
    
    private String reserve;

    private String remark;
    
    /**
     * Although the name reads like a yes-or-no flag, the field is an Integer exposed as the
     * property isStandard through getIsStandard.
     */
    private Integer isStandard;
    
    private String xiaoRuFlag;
    
    private String settingFlag;

    /**
     * lastUpdateTime and updTime are independent fields, as are registerTime and createTime. No
     * setter updates the other field of a pair, so keeping them in step is up to the caller.
     */
    private Date lastUpdateTime;
    
    /**
     * A String rather than a Boolean, so any text can be stored; it is never interpreted here.
     */
    private String isInBlackList;
    
    private Date createTime;
    
    private Date updTime;
    
    private String umengChannelId;
    
    private String imei;
	
	public Long getId() {
		return id;
	}

	/**
	 * Accepts null or any value already used by another instance; nothing here checks for
	 * uniqueness.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * The string is kept and returned exactly as given; this class applies no transformation to
	 * it.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getRuyiNum() {
		return ruyiNum;
	}

	public void setRuyiNum(String ruyiNum) {
		this.ruyiNum = ruyiNum;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getSubSection() {
		return subSection;
	}

	public void setSubSection(String subSection) {
		this.subSection = subSection;
	}

	public String getSectionPhone() {
		return sectionPhone;
	}

	public void setSectionPhone(String sectionPhone) {
		this.sectionPhone = sectionPhone;
	}

	public String getProfession() {
		return profession;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public String getDoctorAddress() {
		return doctorAddress;
	}

	public void setDoctorAddress(String doctorAddress) {
		this.doctorAddress = doctorAddress;
	}

	public String getHospital() {
		return hospital;
	}

	public void setHospital(String hospital) {
		this.hospital = hospital;
	}

	public Integer getPraise() {
		return praise;
	}

	public void setPraise(Integer praise) {
		this.praise = praise;
	}

	public Long getFan() {
		return fan;
	}

	public void setFan(Long fan) {
		this.fan = fan;
	}

	public Long getOutpatients() {
		return outpatients;
	}

	public void setOutpatients(Long outpatients) {
		this.outpatients = outpatients;
	}

	public Long getBuyNum() {
		return buyNum;
	}

	public void setBuyNum(Long buyNum) {
		this.buyNum = buyNum;
	}

	/**
	 * Returns the stored Long object itself, which is null when no value was set.
	 */
	public Long getRecommendExponent() {
		return recommendExponent;
	}

	public void setRecommendExponent(Long recommendExponent) {
		this.recommendExponent = recommendExponent;
	}

	public Integer getServiceWill() {
		return serviceWill;
	}

	public void setServiceWill(Integer serviceWill) {
		this.serviceWill = serviceWill;
	}

	public Integer getServiceLevel() {
		return serviceLevel;
	}

	public void setServiceLevel(Integer serviceLevel) {
		this.serviceLevel = serviceLevel;
	}

	public String getSelfintrodction() {
		return selfintrodction;
	}

	public void setSelfintrodction(String selfintrodction) {
		this.selfintrodction = selfintrodction;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Long getImageTextPrice() {
		return imageTextPrice;
	}

	public void setImageTextPrice(Long imageTextPrice) {
		this.imageTextPrice = imageTextPrice;
	}

	public Long getImageTextBuyNum() {
		return imageTextBuyNum;
	}

	public void setImageTextBuyNum(Long imageTextBuyNum) {
		this.imageTextBuyNum = imageTextBuyNum;
	}

	public String getImageTextServiceOpen() {
		return imageTextServiceOpen;
	}

	public void setImageTextServiceOpen(String imageTextServiceOpen) {
		this.imageTextServiceOpen = imageTextServiceOpen;
	}

	public String getImageTextPraise() {
		return imageTextPraise;
	}

	public void setImageTextPraise(String imageTextPraise) {
		this.imageTextPraise = imageTextPraise;
	}

	public Long getPhoneConsultPrice() {
		return phoneConsultPrice;
	}

	public void setPhoneConsultPrice(Long phoneConsultPrice) {
		this.phoneConsultPrice = phoneConsultPrice;
	}

	public Long getPhoneConsultBuyNum() {
		return phoneConsultBuyNum;
	}

	public void setPhoneConsultBuyNum(Long phoneConsultBuyNum) {
		this.phoneConsultBuyNum = phoneConsultBuyNum;
	}

	public String getPhoneConsultServiceOpen() {
		return phoneConsultServiceOpen;
	}

	public void setPhoneConsultServiceOpen(String phoneConsultServiceOpen) {
		this.phoneConsultServiceOpen = phoneConsultServiceOpen;
	}

	public String getPhoneConsultPraise() {
		return phoneConsultPraise;
	}

	public void setPhoneConsultPraise(String phoneConsultPraise) {
		this.phoneConsultPraise = phoneConsultPraise;
	}

	public String getPhoneTimeOpen() {
		return phoneTimeOpen;
	}

	public void setPhoneTimeOpen(String phoneTimeOpen) {
		this.phoneTimeOpen = phoneTimeOpen;
	}

	public Long getSelfDoctorPrice() {
		return selfDoctorPrice;
	}

	public void setSelfDoctorPrice(Long selfDoctorPrice) {
		this.selfDoctorPrice = selfDoctorPrice;
	}

	public Long getSelfDoctorBuyNum() {
		return selfDoctorBuyNum;
	}

	public void setSelfDoctorBuyNum(Long selfDoctorBuyNum) {
		this.selfDoctorBuyNum = selfDoctorBuyNum;
	}

	public String getSelfDoctorServiceOpen() {
		return selfDoctorServiceOpen;
	}

	public void setSelfDoctorServiceOpen(String selfDoctorServiceOpen) {
		this.selfDoctorServiceOpen = selfDoctorServiceOpen;
	}

	public String getSelfDoctorPraise() {
		return selfDoctorPraise;
	}

	public void setSelfDoctorPraise(String selfDoctorPraise) {
		this.selfDoctorPraise = selfDoctorPraise;
	}

	public Long getOutpatientPrice() {
		return outpatientPrice;
	}

	public void setOutpatientPrice(Long outpatientPrice) {
		this.outpatientPrice = outpatientPrice;
	}

	public Long getOutpatientBuyNum() {
		return outpatientBuyNum;
	}

	public void setOutpatientBuyNum(Long outpatientBuyNum) {
		this.outpatientBuyNum = outpatientBuyNum;
	}

	public String getOutpatientServiceOpen() {
		return outpatientServiceOpen;
	}

	public void setOutpatientServiceOpen(String outpatientServiceOpen) {
		this.outpatientServiceOpen = outpatientServiceOpen;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getBankUser() {
		return bankUser;
	}

	public void setBankUser(String bankUser) {
		this.bankUser = bankUser;
	}

	public String getBankUserID() {
		return bankUserID;
	}

	public void setBankUserID(String bankUserID) {
		this.bankUserID = bankUserID;
	}

	public String getBankCard() {
		return bankCard;
	}

	public void setBankCard(String bankCard) {
		this.bankCard = bankCard;
	}

	public String getBankAddress() {
		return bankAddress;
	}

	public void setBankAddress(String bankAddress) {
		this.bankAddress = bankAddress;
	}

	public String getCertificate() {
		return certificate;
	}

	public void setCertificate(String certificate) {
		this.certificate = certificate;
	}

	public String getGoodAndClinics() {
		return goodAndClinics;
	}

	public void setGoodAndClinics(String goodAndClinics) {
		this.goodAndClinics = goodAndClinics;
	}

	public String getMedicalEducation() {
		return medicalEducation;
	}

	public void setMedicalEducation(String medicalEducation) {
		this.medicalEducation = medicalEducation;
	}

	public String getAcademicResearch() {
		return academicResearch;
	}

	public void setAcademicResearch(String academicResearch) {
		this.academicResearch = academicResearch;
	}

	public String getIdentityNum() {
		return identityNum;
	}

	public void setIdentityNum(String identityNum) {
		this.identityNum = identityNum;
	}

	public Integer getLoginNum() {
		return loginNum;
	}

	public void setLoginNum(Integer loginNum) {
		this.loginNum = loginNum;
	}

	public Integer getLoginErrorTimes() {
		return loginErrorTimes;
	}

	public void setLoginErrorTimes(Integer loginErrorTimes) {
		this.loginErrorTimes = loginErrorTimes;
	}

	/**
	 * The caller receives the stored Date object, so changes to it show up in this record.
	 */
	public Date getRegisterTime() {
		return registerTime;
	}

	public void setRegisterTime(Date registerTime) {
		this.registerTime = registerTime;
	}

	public Date getLastLoginTime() {
		return lastLoginTime;
	}

	/**
	 * Stores the caller's Date object. Changing that Date afterwards also changes what
	 * getLastLoginTime returns.
	 */
	public void setLastLoginTime(Date lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public String getCard_number() {
		return card_number;
	}

	public void setCard_number(String card_number) {
		this.card_number = card_number;
	}

	public Boolean getLocked() {
		return locked;
	}

	public void setLocked(Boolean locked) {
		this.locked = locked;
	}

	public Integer getAuthStatus() {
		return authStatus;
	}

	public void setAuthStatus(Integer authStatus) {
		this.authStatus = authStatus;
	}

	public String getAppUserId() {
		return appUserId;
	}

	public void setAppUserId(String appUserId) {
		this.appUserId = appUserId;
	}

	/**
	 * Returns the wrapper unchanged. Compare with Boolean.TRUE.equals(getMydoctor()) to treat null
	 * as false instead of unboxing it.
	 */
	public Boolean getMydoctor() {
		return mydoctor;
	}

	public void setMydoctor(Boolean mydoctor) {
		this.mydoctor = mydoctor;
	}

	public String getAppchannelId() {
		return appchannelId;
	}

	public void setAppchannelId(String appchannelId) {
		this.appchannelId = appchannelId;
	}

	public String getcId() {
		return cId;
	}

	public void setcId(String cId) {
		this.cId = cId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getReserve() {
		return reserve;
	}

	public void setReserve(String reserve) {
		this.reserve = reserve;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getIsStandard() {
		return isStandard;
	}

	public void setIsStandard(Integer isStandard) {
		this.isStandard = isStandard;
	}

	public String getXiaoRuFlag() {
		return xiaoRuFlag;
	}

	public void setXiaoRuFlag(String xiaoRuFlag) {
		this.xiaoRuFlag = xiaoRuFlag;
	}

	public String getSettingFlag() {
		return settingFlag;
	}

	public void setSettingFlag(String settingFlag) {
		this.settingFlag = settingFlag;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(Date lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public String getIsInBlackList() {
		return isInBlackList;
	}

	public void setIsInBlackList(String isInBlackList) {
		this.isInBlackList = isInBlackList;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * Read independently of getLastUpdateTime; the two getters can return different times.
	 */
	public Date getUpdTime() {
		return updTime;
	}

	public void setUpdTime(Date updTime) {
		this.updTime = updTime;
	}

	public String getUmengChannelId() {
		return umengChannelId;
	}

	public void setUmengChannelId(String umengChannelId) {
		this.umengChannelId = umengChannelId;
	}

	public String getImei() {
		return imei;
	}

	/**
	 * Like every other setter, this replaces the field with no check, so passing null clears a
	 * value that was stored earlier.
	 */
	public void setImei(String imei) {
		this.imei = imei;
	}

    
}
