/*
 * Serializable contact record with nineteen package-visible String fields that are set through
 * setters. Only the photo URL and the name have getters; IMHelper reads both to give the chat
 * layer a user's avatar and nickname.
 */
package com.easemob.easeui.model;

import java.io.Serializable;

/**
 * 通讯录人员信息, 缓存在 SharedPreferences 中
 */
public class UserInfo implements Serializable {
	/**
	 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing
	 * or renaming members changes that value, and objects written before the change then fail to
	 * deserialize.
	 */
	String code;
	String person_uppercode;
	String sex;
	String mobileno;
	String dept;
	String psncode;
	String photourl;
	String post;
	String orgname;
	String user_id;
	String org_id;
	String telphone;
	String name;
	String rank;
	String dept_id;
	String job;
	String uppercode;
	String email;
	String ts;

	public void setCode(String code) {
		this.code = code;
	}

	public void setPerson_uppercode(String person_uppercode) {
		this.person_uppercode = person_uppercode;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setMobileno(String mobileno) {
		this.mobileno = mobileno;
	}

	public void setDept(String dept) {
		this.dept = dept;
	}

	public void setPsncode(String psncode) {
		this.psncode = psncode;
	}

	/**
	 * Returned as the avatar by IMHelper's profile provider; it is null if setPhotourl was never
	 * called.
	 */
	public String getPhotourl() {
		return photourl;
	}

	public void setPhotourl(String photourl) {
		this.photourl = photourl;
	}

	public void setPost(String post) {
		this.post = post;
	}

	public void setOrgname(String orgname) {
		this.orgname = orgname;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setOrg_id(String org_id) {
		this.org_id = org_id;
	}

	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}

	/**
	 * Returned as the nickname by IMHelper's profile provider; it is null if setName was never
	 * called.
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public void setDept_id(String dept_id) {
		this.dept_id = dept_id;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public void setUppercode(String uppercode) {
		this.uppercode = uppercode;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setTs(String ts) {
		this.ts = ts;
	}
}
