/*
 * Subclass of PartnerOrderDetail that adds no fields and serves as the element type of
 * PartnerOrderEx's product list.
 */
package com.cyvodex.ruyi.model.ex;

import com.cyvodex.ruyi.model.PartnerOrderDetail;

public class PartnerOrderDetailEx extends PartnerOrderDetail{

	private static final long serialVersionUID = 1L;
}
