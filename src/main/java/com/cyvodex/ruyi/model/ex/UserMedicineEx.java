/*
 * Extends UserMedicine with two name strings, a price, a promotion price and an extra picture
 * string, each held in a plain field behind a getter and setter. No value is checked, so any of
 * them may be null. BigDecimal keeps both prices exact in decimal.
 */
package com.cyvodex.ruyi.model.ex;

import com.cyvodex.ruyi.model.UserMedicine;

import java.math.BigDecimal;

public class UserMedicineEx extends UserMedicine {

	private static final long serialVersionUID = 1L;
	
	
	private String show_name;
	
	private String show_byName;
		
	private BigDecimal price;
	
	private BigDecimal promotion_price; 
	
	private String pic_extra;

	public String getShow_name() {
		return show_name;
	}

	public void setShow_name(String show_name) {
		this.show_name = show_name;
	}

	public String getShow_byName() {
		return show_byName;
	}

	public void setShow_byName(String show_byName) {
		this.show_byName = show_byName;
	}


	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public BigDecimal getPromotion_price() {
		return promotion_price;
	}

	public void setPromotion_price(BigDecimal promotion_price) {
		this.promotion_price = promotion_price;
	}

	public String getPic_extra() {
		return pic_extra;
	}

	public void setPic_extra(String pic_extra) {
		this.pic_extra = pic_extra;
	}
	

	
	
}
