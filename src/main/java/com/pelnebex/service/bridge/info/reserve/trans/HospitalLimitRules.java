/*
 * Wraps a list of HospitalLimitRule objects.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

import java.util.List;

public class HospitalLimitRules {
	
	private List<HospitalLimitRule> hospitalLimitRule;

	public List<HospitalLimitRule> getHospitalLimitRule() {
		return hospitalLimitRule;
	}

	public void setHospitalLimitRule(List<HospitalLimitRule> hospitalLimitRule) {
		this.hospitalLimitRule = hospitalLimitRule;
	}

	/**
	 * This is the only constructor and it needs the list, so the class has no no-argument
	 * constructor. The list is stored by reference and may be null.
	 */
	public HospitalLimitRules(List<HospitalLimitRule> hospitalLimitRule) {
		super();
		this.hospitalLimitRule = hospitalLimitRule;
	}

}
