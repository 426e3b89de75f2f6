package com.pelnebex.service.bridge.info.reserve;

import java.io.Serializable;

import pnbclient.infobase.PageActionInInfo;

/***
 *  取具体日排班分时信息列表入参
 */
public class GetPartTimeListByConInInfo implements Serializable {
	private static final long serialVersionUID = -2006755634153828288L;

		private String hospitalId;
	    /**
	     * Declared as a primitive int, so an unset queryType reads as 0, not null, and cannot be
	     * told apart from an explicit 0.
	     */
	    private int queryType;
	    /**
	     * starttime and endtime are free-form Strings. No format or start-before-end ordering is
	     * checked here.
	     */
	    private String starttime;
	    private String endtime;
	    private PageActionInInfo pageactionin;
	    private String extInfo;//保留字段
	    
		/**
		 * @return the hospitalId
		 */
		public String getHospitalId() {
			return hospitalId;
		}
		/**
		 * @param hospitalId the hospitalId to set
		 */
		public void setHospitalId(String hospitalId) {
			this.hospitalId = hospitalId;
		}
		/**
		 * @return the queryType
		 */
		public int getQueryType() {
			return queryType;
		}
		/**
		 * @param queryType the queryType to set
		 */
		public void setQueryType(int queryType) {
			this.queryType = queryType;
		}
		/**
		 * @return the starttime
		 */
		public String getStarttime() {
			return starttime;
		}
		/**
		 * @param starttime the starttime to set
		 */
		public void setStarttime(String starttime) {
			this.starttime = starttime;
		}
		/**
		 * @return the endtime
		 */
		public String getEndtime() {
			return endtime;
		}
		/**
		 * @param endtime the endtime to set
		 */
		public void setEndtime(String endtime) {
			this.endtime = endtime;
		}
		/**
		 * @return the pageactionin
		 */
		public PageActionInInfo getPageactionin() {
			return pageactionin;
		}
		/**
		 * @param pageactionin the pageactionin to set
		 */
		public void setPageactionin(PageActionInInfo pageactionin) {
			this.pageactionin = pageactionin;
		}
		/**
		 * @return the extInfo
		 */
		public String getExtInfo() {
			return extInfo;
		}
		/**
		 * @param extInfo the extInfo to set
		 */
		public void setExtInfo(String extInfo) {
			this.extInfo = extInfo;
		}
	    
}
