package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class PartnerOrderDetail implements Serializable {
	private static final long serialVersionUID = 1L;
}
