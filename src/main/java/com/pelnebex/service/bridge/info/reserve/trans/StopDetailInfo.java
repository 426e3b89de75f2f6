/*
 * Records a stop of one schedule as plain fields with accessors: its id, an int stop flag, a
 * reason and a replacement doctor.
 */
package com.pelnebex.service.bridge.info.reserve.trans;

public class StopDetailInfo {
	
		//* 停诊排班标识
		private String ScheduleId;
		
		//* 是否停诊
		private int StopFlag;
		
		//* 停诊原因
		private String StopReson;
		
		//* 停诊后替诊医生
		private String DoctorReplace;
		
		public String getScheduleId() {
			return ScheduleId;
		}
		public void setScheduleId(String scheduleId) {
			ScheduleId = scheduleId;
		}
		public int getStopFlag() {
			return StopFlag;
		}
		public void setStopFlag(int stopFlag) {
			StopFlag = stopFlag;
		}
		/**
		 * The property is named stopReson exactly as spelled, so any name-based mapping must use
		 * that spelling.
		 */
		public String getStopReson() {
			return StopReson;
		}
		public void setStopReson(String stopReson) {
			StopReson = stopReson;
		}
		public String getDoctorReplace() {
			return DoctorReplace;
		}
		public void setDoctorReplace(String doctorReplace) {
			DoctorReplace = doctorReplace;
		}
		
		
		
}
