/*
 * Extends OutpatientAll with the clinic's location and one appointment's details: time, patient
 * gender and age, voucher code and condition description. Gender is kept as an int while age is a
 * String. The other detail fields each have a getter and setter; description has only a getter in
 * this class.
 */
package com.cyvodex.ruyi.doctor.domain;

/**
 * 门诊详细资料实体类
 */
public class OutpatientAllDetail extends OutpatientAll {

    /**
     * A fixed serialVersionUID versions this subclass's serialized fields independently of any
     * value its parent declares.
     */
    private static final long serialVersionUID = 1088238021067985778L;

    private String outpatientFloor;//门诊楼层
    private String outpatientOffice;//门诊室
    private String hospitalAddress;//医院地址
    private String appointmentTime;//预约时间
    private int gender;//性别
    private String age;//年龄
    private String voucherCode;//凭证码
    private String description;//病情描述

    public String getOutpatientFloor() {
        return outpatientFloor;
    }

    public void setOutpatientFloor(String outpatientFloor) {
        this.outpatientFloor = outpatientFloor;
    }

    public String getOutpatientOffice() {
        return outpatientOffice;
    }

    public void setOutpatientOffice(String outpatientOffice) {
        this.outpatientOffice = outpatientOffice;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

	public String getVoucherCode() {
		return voucherCode;
	}

	public void setVoucherCode(String voucherCode) {
		this.voucherCode = voucherCode;
	}

	public String getDescription() {
		return description;
	}

}
