/*
 * Holds three strings named dbuser, userid and username, with plain accessors and only the default
 * constructor, so each stays null until it is set.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.io.Serializable;

public class HisUser implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dbuser;
	private String userid;
	private String username;

	public String getDbuser() {
		return dbuser;
	}

	public void setDbuser(String dbuser) {
		this.dbuser = dbuser;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
