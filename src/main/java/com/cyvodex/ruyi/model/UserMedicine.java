package com.cyvodex.ruyi.model;

import java.io.Serializable;

public class UserMedicine implements Serializable {
	private static final long serialVersionUID = 1L;
}
