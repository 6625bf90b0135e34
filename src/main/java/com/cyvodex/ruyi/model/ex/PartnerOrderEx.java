/*
 * Extends PartnerOrder with the order's product lines, held as a list of PartnerOrderDetailEx.
 */
package com.cyvodex.ruyi.model.ex;

import com.cyvodex.ruyi.model.PartnerOrder;

import java.util.List;

public class PartnerOrderEx extends PartnerOrder{
	private static final long serialVersionUID = 1L;
	/**
	 * The list is stored by reference and stays null until it is set.
	 */
	private List<PartnerOrderDetailEx> products;

	public List<PartnerOrderDetailEx> getProducts() {
		return products;
	}

	public void setProducts(List<PartnerOrderDetailEx> products) {
		this.products = products;
	}
	
}
