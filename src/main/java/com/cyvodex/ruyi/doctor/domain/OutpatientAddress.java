/*
 * Serializable location of an outpatient clinic: hospital address, floor and office, each a plain
 * string behind a getter and setter.
 */
package com.cyvodex.ruyi.doctor.domain;

import java.io.Serializable;

/**
 * 门诊地址实体类
 */
public class OutpatientAddress implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized objects readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = -5920614033973833954L;

    private String hospitalAddress;//医院地址

    private String outpatientFloor;//门诊楼层

    private String outpatientOffice;//门诊室

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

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

}
