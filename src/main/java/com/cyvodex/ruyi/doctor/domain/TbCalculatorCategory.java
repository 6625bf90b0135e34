/*
 * Row of the CalculatorCategory table mapped through xUtils annotations; ID is the primary key,
 * and ParentID links a category to its parent, so categories can form a tree ordered by OrderNo.
 * Every column value, dates and order numbers included, is stored as a String.
 */
package com.cyvodex.ruyi.doctor.domain;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name = "CalculatorCategory")
public class TbCalculatorCategory implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(column = "ID")
    @Id
    private String ID;//主键ID

    @Column(column = "Name")
    private String Name;//计算器类型的名称

    @Column(column = "ParentID")
    private String ParentID;//父ID

    @Column(column = "OrderNo")
    private String OrderNo;//排序ID

    @Column(column = "PubDate")
    private String PubDate;//创建时间

    private boolean isHadChild;

    public boolean isHadChild() {
        return isHadChild;
    }

    public void setHadChild(boolean hadChild) {
        this.isHadChild = hadChild;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getPubDate() {
        return PubDate;
    }

    public void setPubDate(String pubDate) {
        PubDate = pubDate;
    }

    /**
     * Static accessor returning the constant serialVersionUID.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
