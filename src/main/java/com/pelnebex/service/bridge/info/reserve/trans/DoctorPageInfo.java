/*
 * Wraps an array of DoctorListInfo entries together with a PageActionOut paging object from this
 * package, built either empty or through the two-argument constructor. The constructor and the
 * setter keep the caller's array reference, so later changes to that array show through here.
 * toString prints the array's elements through ToStringBuilder.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DoctorPageInfo {
	
	private  DoctorListInfo[] doctorInfo ;
	private PageActionOut pageactionout;
	public DoctorListInfo[] getDoctorInfo() {
		return doctorInfo;
	}
	public void setDoctorInfo(DoctorListInfo[] doctorInfo) {
		this.doctorInfo = doctorInfo;
	}
	public PageActionOut getPageactionout() {
		return pageactionout;
	}
	public void setPageactionout(PageActionOut pageactionout) {
		this.pageactionout = pageactionout;
	}
	
	public DoctorPageInfo(DoctorListInfo[] doctorInfo,
			PageActionOut pageactionout) {
		this.doctorInfo = doctorInfo;
		this.pageactionout = pageactionout;
	}
	public DoctorPageInfo() {
	}
	 
	@Override
    public String toString()
    {
        return new ToStringBuilder(this).append("pageactionout", pageactionout)
                .append("doctorInfo", doctorInfo).toString();
    }
}
