package com.cyvodex.ruyi.doctor.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the phone's address book: the name and every number stored under it.
 */
public class PhoneBook implements Serializable {
	private static final long serialVersionUID = 1L;

	public String name;
	public List<String> phones = new ArrayList<String>();
}
