/*
 * Reads one patient's basic details as a column-to-value map, with dates formatted as yyyy-MM-dd.
 * One lookup reads BUS_PATIENT_MASTER by patient ID; the other reads bus_patientinfo_record by
 * patient ID, card number and card type.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.PnbClientService;

import java.util.HashMap;

import pnbclient.command.SQLCommandService;

public class PaymentDao {

	public HashMap<String, Object> getPatientById(String _patientid,String _cardno,int _cardtype) throws Exception {
		// The query runs on the service returned by getSQLCommandService_pelnebex, and only the
		// patient ID is bound to its single placeholder.
		SQLCommandService _quary = PnbClientService.getSQLCommandService_pelnebex();	
		_quary.addParameter(_patientid);
		_quary.setSimpleDateFormat("yyyy-MM-dd");
		return _quary.getMultiMap("SELECT CHARGETYPE,CARDNO,Balance,PatientName,PatientSex,Birthday,Address,IDType,IDCardNO FROM BUS_PATIENT_MASTER WHERE PatientID=?");
	}
	
	public HashMap<String, Object> getPatientByIdOld(String _patientid,String _cardno,int _cardtype) throws Exception {
		// This lookup uses the tyaddresstype service with trans name pelnebex and binds three
		// values in placeholder order: patient ID, card number, card type.
		SQLCommandService _quary = PnbClientService.getSQLCommandService(ConstantUtil.tyaddresstype);
		_quary.setTransName("pelnebex");
		_quary.addParameter(_patientid);
		_quary.addParameter(_cardno);
		_quary.addParameter(_cardtype);
		_quary.setSimpleDateFormat("yyyy-MM-dd");
		return _quary.getMultiMap("SELECT Balance,PatientName,PatientSex,Birthday,Address,IDType,IDCardNO FROM bus_patientinfo_record WHERE PatientID=? AND CardNO=? AND CardType=? ");
	}

	/**
	 * Calls getPatientById once and prints the resulting map; any exception is printed and the
	 * method returns normally.
	 */
	public static void main(String[] args) {
		try {
			HashMap<String, Object> map = new PaymentDao().getPatientById("0000035530","000000036909",2);
			System.out.println("map--》"+map);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

}
