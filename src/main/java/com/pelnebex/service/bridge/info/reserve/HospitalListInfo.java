/*
 * Describes one hospital entry: id, inputcode, name, level and level name, three picture URLs,
 * address, description, zip, province and city codes and names, phone, website, a list of
 * OrderExtInfo entries, an ordernum value and the creation and last-modify times. Every field
 * except the list is a plain string. The class adds nothing beyond construction and accessors, so
 * any checking or formatting of these values happens in callers.
 */
package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;
import java.util.List;

public class HospitalListInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hospitalid;
	private String inputcode;
	private String hospitalname;
	/**
	 * hospitallevel and hospitallevelname are separate strings that nothing here keeps in step;
	 * setting one leaves the other unchanged.
	 */
	private String hospitallevel;
	private String hospitallevelname;
	/**
	 * The three picture fields are independent of each other; any of them is null when the entry
	 * is built empty and its setter is never called.
	 */
	private String hospitalsmallpicurl;
	private String hospitalmiddlepicurl;
	private String hospitalbigpicurl;
	private String hospitaladdr;
	private String hospitaldes;
	private String zipcode;
	private String provcode;
	private String provname;
	private String citycode;
	private String cityname;
	private String phone;
	private String website;
	/**
	 * Holds OrderExtInfo entries; this is null unless set, and the list object is shared with
	 * whoever supplied it.
	 */
	private List<OrderExtInfo> orderextinfo;
	private String ordernum;
	/**
	 * createtime and lastmodify are strings, so their format is whatever the producer wrote, and
	 * no ordering between them is enforced here.
	 */
	private String createtime;
	private String lastmodify;

	/**
	 * Leaves every field null until it is filled through its setter.
	 */
	public HospitalListInfo() {
	}

	/**
	 * Takes all twenty-one fields in declaration order and assigns each one to its field. Since
	 * nearly all of them are strings, two swapped arguments still compile, so callers must match
	 * this order exactly.
	 */
	public HospitalListInfo(String hospitalid, String inputcode, String hospitalname, String hospitallevel, String hospitallevelname, String hospitalsmallpicurl, String hospitalmiddlepicurl, String hospitalbigpicurl, String hospitaladdr, String hospitaldes, String zipcode, String provcode, String provname, String citycode, String cityname, String phone, String website, List<OrderExtInfo> orderextinfo, String ordernum, String createtime, String lastmodify) {
		this.hospitalid = hospitalid;
		this.inputcode = inputcode;
		this.hospitalname = hospitalname;
		this.hospitallevel = hospitallevel;
		this.hospitallevelname = hospitallevelname;
		this.hospitalsmallpicurl = hospitalsmallpicurl;
		this.hospitalmiddlepicurl = hospitalmiddlepicurl;
		this.hospitalbigpicurl = hospitalbigpicurl;
		this.hospitaladdr = hospitaladdr;
		this.hospitaldes = hospitaldes;
		this.zipcode = zipcode;
		this.provcode = provcode;
		this.provname = provname;
		this.citycode = citycode;
		this.cityname = cityname;
		this.phone = phone;
		this.website = website;
		// The list reference is stored as passed and is not copied, so later changes the caller
		// makes to that list show up here.
		this.orderextinfo = orderextinfo;
		this.ordernum = ordernum;
		this.createtime = createtime;
		this.lastmodify = lastmodify;
	}

	public String getHospitalid() {
		return hospitalid;
	}

	public void setHospitalid(String hospitalid) {
		this.hospitalid = hospitalid;
	}

	public String getInputcode() {
		return inputcode;
	}

	public void setInputcode(String inputcode) {
		this.inputcode = inputcode;
	}

	public String getHospitalname() {
		return hospitalname;
	}

	public void setHospitalname(String hospitalname) {
		this.hospitalname = hospitalname;
	}

	public String getHospitallevel() {
		return hospitallevel;
	}

	public void setHospitallevel(String hospitallevel) {
		this.hospitallevel = hospitallevel;
	}

	public String getHospitallevelname() {
		return hospitallevelname;
	}

	public void setHospitallevelname(String hospitallevelname) {
		this.hospitallevelname = hospitallevelname;
	}

	public String getHospitalsmallpicurl() {
		return hospitalsmallpicurl;
	}

	public void setHospitalsmallpicurl(String hospitalsmallpicurl) {
		this.hospitalsmallpicurl = hospitalsmallpicurl;
	}

	public String getHospitalmiddlepicurl() {
		return hospitalmiddlepicurl;
	}

	public void setHospitalmiddlepicurl(String hospitalmiddlepicurl) {
		this.hospitalmiddlepicurl = hospitalmiddlepicurl;
	}

	public String getHospitalbigpicurl() {
		return hospitalbigpicurl;
	}

	public void setHospitalbigpicurl(String hospitalbigpicurl) {
		this.hospitalbigpicurl = hospitalbigpicurl;
	}

	public String getHospitaladdr() {
		return hospitaladdr;
	}

	public void setHospitaladdr(String hospitaladdr) {
		this.hospitaladdr = hospitaladdr;
	}

	public String getHospitaldes() {
		return hospitaldes;
	}

	public void setHospitaldes(String hospitaldes) {
		this.hospitaldes = hospitaldes;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getProvcode() {
		return provcode;
	}

	public void setProvcode(String provcode) {
		this.provcode = provcode;
	}

	public String getProvname() {
		return provname;
	}

	public void setProvname(String provname) {
		this.provname = provname;
	}

	public String getCitycode() {
		return citycode;
	}

	public void setCitycode(String citycode) {
		this.citycode = citycode;
	}

	public String getCityname() {
		return cityname;
	}

	public void setCityname(String cityname) {
		this.cityname = cityname;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	/**
	 * Returns the stored list itself, so changes made through the returned reference alter this
	 * object's contents.
	 */
	public List<OrderExtInfo> getOrderextinfo() {
		return orderextinfo;
	}

	public void setOrderextinfo(List<OrderExtInfo> orderextinfo) {
		this.orderextinfo = orderextinfo;
	}

	public String getOrdernum() {
		return ordernum;
	}

	public void setOrdernum(String ordernum) {
		this.ordernum = ordernum;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getLastmodify() {
		return lastmodify;
	}

	public void setLastmodify(String lastmodify) {
		this.lastmodify = lastmodify;
	}
}
