package com.cyvodex.ruyi.model;

import java.io.Serializable;

/**
 * A friend request as the server pushes it (ReplyEx.newFriend); ReplyPushManager copies it field by
 * field, through JSON, into the locally stored TbNewFriend.
 */
public class NewFriend implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String type;
	private String name;
	private String iconUrl;
	private String profession;
	private String hospital;
	private String remark;
	private String sourceName;
	private String addStatus;
	private String authentication;
	private String invitationTime;
}
