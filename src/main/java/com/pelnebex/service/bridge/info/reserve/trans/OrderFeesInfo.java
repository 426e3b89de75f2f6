/*
 * Carries the fee figures for one order, reservefee, clinicfee and registrationfee as doubles,
 * plus the int settings connectmode, vaildflag and payregfee. The four-argument constructor sets
 * the three fees and connectmode and leaves vaildflag and payregfee at 0 until their setters run.
 * toString prints only those four constructor values through ToStringBuilder, so the two other
 * ints never appear in its output.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import org.apache.commons.lang.builder.ToStringBuilder;

public class OrderFeesInfo {
    private double reservefee;
    private double clinicfee;
    private double registrationfee;
    private int connectmode;
    private int vaildflag;
    private int payregfee;
    public double getReservefee() {
        return reservefee;
    }
    public void setReservefee(double reservefee) {
        this.reservefee = reservefee;
    }
    public double getClinicfee() {
        return clinicfee;
    }
    public void setClinicfee(double clinicfee) {
        this.clinicfee = clinicfee;
    }
    public double getRegistrationfee() {
        return registrationfee;
    }
    public void setRegistrationfee(double registrationfee) {
        this.registrationfee = registrationfee;
    }
    public int getConnectmode() {
        return connectmode;
    }
    public void setConnectmode(int connectmode) {
        this.connectmode = connectmode;
    }
    public int getVaildflag() {
        return vaildflag;
    }
    public void setVaildflag(int vaildflag) {
        this.vaildflag = vaildflag;
    }
    public int getPayregfee() {
        return payregfee;
    }
    public void setPayregfee(int payregfee) {
        this.payregfee = payregfee;
    }
    
    
    public OrderFeesInfo(double reservefee, double clinicfee,
			double registrationfee, int connectmode) {
		super();
		this.reservefee = reservefee;
		this.clinicfee = clinicfee;
		this.registrationfee = registrationfee;
		this.connectmode = connectmode;
	}
	public OrderFeesInfo() {
		super();
	}
	@Override
	public String toString() {
		// Fields are listed in the order they are appended, not the order they are declared:
		// clinicfee, registrationfee, connectmode, then reservefee, inside the class name and
		// identity hash that the default ToStringBuilder style adds.
		return new ToStringBuilder(this)
				.append("clinicfee", clinicfee)
				.append("registrationfee", registrationfee)
				.append("connectmode", connectmode)
				.append("reservefee", reservefee)
				.toString();
	}

}
