package com.cyvodex.ruyi.model.ex;

import java.io.Serializable;

public class ReplyProductEx implements Serializable {
	private static final long serialVersionUID = 1L;
}
