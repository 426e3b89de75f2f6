/*
 * Declares operations for two kinds of reports, PACS examination reports and LIS lab reports. For
 * PACS the calls list the patient's examination information and report back whether printing
 * succeeded. For LIS they fetch patient information, the report list, report detail and the image
 * sheet, and report back the print state. Every method takes an AuthInfo plus a single request
 * object and returns a matching result object, all from the pacsreport package.
 */
package com.pelnebex.service.remote;

import com.pelnebex.service.bridge.info.pacsreport.LisReportGetDetailInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetDetailOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetMasterInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetMasterOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetPatientInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportGetPatientOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportPrintBackStateInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsInInfo;
import com.pelnebex.service.bridge.info.pacsreport.LisReportSinDetailsOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportGetGetListOutInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateInInfo;
import com.pelnebex.service.bridge.info.pacsreport.PacsReportPrintBackStateOutInfo;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;

/**
 * Both report kinds end with a PrintBackState call that takes its own in and out types, so PACS
 * and LIS print states never share a type. PACS has no separate detail or image call of its own;
 * its list call is its only read operation.
 */
public interface IPacsReportService {

    //获取检查列表患者基本信息
    PacsReportGetGetListOutInfo pacsReportGetGetListInfo(AuthInfo authInfoIn, PacsReportGetGetListInInfo getPacsReportGetGetListInInfo);

    //PACS设置是否打印成功
    PacsReportPrintBackStateOutInfo pacsReportPrintBackState(AuthInfo authInfoIn, PacsReportPrintBackStateInInfo pacsReportPrintBackStateInInfo);

    //获取检验列表患者基本信息
    LisReportGetPatientOutInfo lisReportGetPatientInfo(AuthInfo authInfoIn, LisReportGetPatientInInfo lisReportGetPatientInInfo);

    //获取检验列表
    LisReportGetMasterOutInfo lisReportGetMasterInfo(AuthInfo authInfoIn, LisReportGetMasterInInfo lisReportGetMasterInInfo);

    //lis报告单信息
    LisReportGetDetailOutInfo lisReportGetDetailInfo(AuthInfo authInfoIn, LisReportGetDetailInInfo lisReportGetDetailInInfo);

    //Lis图像单
    LisReportSinDetailsOutInfo lisReportGetSinDetailInfo(AuthInfo authInfoIn, LisReportSinDetailsInInfo lisReportSinDetailsInInfo);

    //设置Lis打印单是否成功
    LisReportPrintBackStateOutInfo lisReportPrintBackState(AuthInfo authInfoIn, LisReportPrintBackStateInInfo lisReportPrintBackStateInInfo);
}
