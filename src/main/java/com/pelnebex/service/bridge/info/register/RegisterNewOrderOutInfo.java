/*
 * Holds the result of creating a same-day registration order: a result code, an error message, the
 * order id, the platform id, extInfo, a preferential fee and three ext values. The constructors
 * serve either the error case (a code and message, optionally with the order id) or the success
 * case (a code with order, extInfo and platform ids), plus one that sets every field. No
 * serialVersionUID is declared, so the serialization runtime derives one from the class shape, and
 * adding or removing members changes it.
 */
package com.pelnebex.service.bridge.info.register;

import java.io.Serializable;

import pnbclient.util.JSONParser;

//当天挂号创建订单
public class RegisterNewOrderOutInfo implements Serializable{
	
		private String rc;
		private String errormsg;
		private String orderID;
		private String extInfo;
		private String platformId;
		private String preferentiaFee;
		public String getPreferentiaFee() {
			return preferentiaFee;
		}
		
		
		public void setPreferentiaFee(String preferentiaFee) {
			this.preferentiaFee = preferentiaFee;
		}
		
		public String getExt1() {
			return ext1;
		}
		
		/**挂号费&诊查费之和**/
		public void setExt1(String ext1) {
			this.ext1 = ext1;
		}
		public String getExt2() {
			return ext2;
		}
		
		
		/**挂号费**/
		public void setExt2(String ext2) {
			this.ext2 = ext2;
		}
		public String getExt3() {
			return ext3;
		}
		
		
		/**公卫费**/
		public void setExt3(String ext3) {
			this.ext3 = ext3;
		}
		/**
		 * These ext fields are declared after their accessors; declaration order has no effect.
		 */
		private String ext1;
		private String ext2;
		private String ext3;
		public String getRc() {
			return rc;
		}
		public void setRc(String rc) {
			this.rc = rc;
		}
		public String getErrormsg() {
			return errormsg;
		}
		public void setErrormsg(String errormsg) {
			this.errormsg = errormsg;
		}
		public String getOrderID() {
			return orderID;
		}
		public void setOrderID(String orderID) {
			this.orderID = orderID;
		}
		public String getExtInfo() {
			return extInfo;
		}
		public void setExtInfo(String extInfo) {
			this.extInfo = extInfo;
		}
		public String getPlatformId() {
			return platformId;
		}
		public void setPlatformId(String platformId) {
			this.platformId = platformId;
		}
		
		
		/**
		 * The first parameter is stored in rc even though it is named code; errormsg,
		 * preferentiaFee and ext1 to ext3 stay null.
		 */
		public RegisterNewOrderOutInfo(String code, String orderID,
				String extInfo, String platformId) {
			super();
			this.rc = code;
			this.orderID = orderID;
			this.extInfo = extInfo;
			this.platformId = platformId;
		}
		/**
		 * The overloads with two and three Strings are chosen by argument count alone: adding an
		 * orderID selects this one, which keeps the order id alongside the error.
		 */
		public RegisterNewOrderOutInfo(String code, String errormsg, String orderID) {
			super();
			this.rc = code;
			this.errormsg = errormsg;
			this.orderID = orderID;
		}
		public RegisterNewOrderOutInfo() {
			super();
		}
		/**
		 * Only rc and errormsg are set; orderID and every other field read null.
		 */
		public RegisterNewOrderOutInfo(String code, String errormsg) {
			super();
			this.rc = code;
			this.errormsg = errormsg;
		}
		/**
		 * There is no trailing line break here, unlike RegisterNewOrderInInfo.toString.
		 */
		@Override
		public String toString(){
			return "【当天挂号创建订单出参信息】->【RegisterNewOrderOutInfo】："+JSONParser.fromObject(this);
		}
		/**
		 * This is the only constructor that sets preferentiaFee and ext1 to ext3.
		 */
		public RegisterNewOrderOutInfo(String rc, String errormsg,
				String orderID, String extInfo, String platformId,
				String preferentiaFee, String ext1, String ext2, String ext3) {
			super();
			this.rc = rc;
			this.errormsg = errormsg;
			this.orderID = orderID;
			this.extInfo = extInfo;
			this.platformId = platformId;
			this.preferentiaFee = preferentiaFee;
			this.ext1 = ext1;
			this.ext2 = ext2;
			this.ext3 = ext3;
		}
		
}
