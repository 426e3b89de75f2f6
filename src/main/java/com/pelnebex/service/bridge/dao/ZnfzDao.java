/*
 * Runs a caller-supplied SQL query and returns the rows as a list, with one fixed result type per
 * method. Each method looks up an SQLCommandService for ConstantUtil.wladdresstype, binds string
 * parameters in the two Query methods, then calls getListBean with the SQL, the two paging objects
 * and a result class. The result class alone decides the list's element type. No state is kept
 * between calls, and any failure propagates as a declared Exception.
 */
package com.pelnebex.service.bridge.dao;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.service.bridge.info.reserve.DoctorListInfo;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentListInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetBodyPartsListOutInnerInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomDetailsListByConOutInnerInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDeptListByConOutInnerInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomLinkDisListByConOutInnerInfo;
import com.pelnebex.service.bridge.info.smartmedical.GetSymptomListByConOutInnerInfo;

import java.util.List;

import pnbclient.command.SQLCommandService;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;

/**
 * The class has no fields, so any instance gives the same results and calls do not depend on one
 * another.
 */
public class ZnfzDao {


    /**
     * filterSql, data and out go to getListBean as given. No parameters are bound, so filterSql
     * must be complete as passed.
     */
    public List<GetBodyPartsListOutInnerInfo> GetBodyPartsList(String filterSql, PageActionInInfo data, PageActionOutInfo out) throws Exception {
        // The service is looked up on every call and nothing is cached in the DAO, so each call
        // starts with its own lookup.
        SQLCommandService getHospitalInfoService = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
        return getHospitalInfoService.getListBean(filterSql, data, out, GetBodyPartsListOutInnerInfo.class);
    }

    /**
     * Same steps as GetBodyPartsList; only the result class changes, so rows come back as
     * GetSymptomListByConOutInnerInfo.
     */
    public List<GetSymptomListByConOutInnerInfo> GetSymptomListByCon(String filterSql, PageActionInInfo data, PageActionOutInfo out) throws Exception {
        SQLCommandService getHospitalInfoService = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
        return getHospitalInfoService.getListBean(filterSql, data, out, GetSymptomListByConOutInnerInfo.class);
    }

    /**
     * Same steps again, with GetSymptomDetailsListByConOutInnerInfo as the element type.
     */
    public List<GetSymptomDetailsListByConOutInnerInfo> GetSymptomDetailsListByCon(String filterSql, PageActionInInfo data, PageActionOutInfo out) throws Exception {
        SQLCommandService getHospitalInfoService = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
        return getHospitalInfoService.getListBean(filterSql, data, out, GetSymptomDetailsListByConOutInnerInfo.class);
    }


    /**
     * Same steps, with GetSymptomLinkDisListByConOutInnerInfo as the element type.
     */
    public List<GetSymptomLinkDisListByConOutInnerInfo> GetSymptomLinkDisListByCon(String filterSql, PageActionInInfo data, PageActionOutInfo out) throws Exception {
        SQLCommandService getHospitalInfoService = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
        return getHospitalInfoService.getListBean(filterSql, data, out, GetSymptomLinkDisListByConOutInnerInfo.class);
    }


    /**
     * Same steps, with GetSymptomLinkDeptListByConOutInnerInfo as the element type.
     */
    public List<GetSymptomLinkDeptListByConOutInnerInfo> GetSymptomLinkDeptListByCon(String filterSql, PageActionInInfo data, PageActionOutInfo out) throws Exception {
        SQLCommandService getHospitalInfoService = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
        return getHospitalInfoService.getListBean(filterSql, data, out, GetSymptomLinkDeptListByConOutInnerInfo.class);
    }


    /**
     * Returns DoctorListInfo, the same element type as QueryDoctorByDisease, so both lists can go
     * through the same handling. Unlike that method, this one binds no parameters.
     */
    public List<DoctorListInfo> GetSymptomLinkDocListByCon(String filterSql, PageActionInInfo data, PageActionOutInfo out) throws Exception {
        SQLCommandService getHospitalInfoService = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
        return getHospitalInfoService.getListBean(filterSql, data, out, DoctorListInfo.class);
    }


    /**
     * Rows map to DeptmentListInfo; params bind to the ? of filterSql in order.
     */
    public List<DeptmentListInfo> QueryDeptByDisease(String filterSql, List<String> params, PageActionInInfo data, PageActionOutInfo out) throws Exception {
        SQLCommandService getHospitalInfoService = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
        // A null params list throws NullPointerException here, before any query runs. An empty
        // list binds nothing, which fits a filterSql with no placeholders.
        for (String param : params) {
            getHospitalInfoService.addParameter(param);
        }
        // getListBean is called only after every parameter has been added to the same service
        // object, so all bound values are in place when the query is handed over.
        return getHospitalInfoService.getListBean(filterSql, data, out, DeptmentListInfo.class);
    }

    /**
     * Rows map to DoctorListInfo; params bind to the ? of filterSql in order.
     */
    public List<DoctorListInfo> QueryDoctorByDisease(String filterSql, List<String> params, PageActionInInfo data, PageActionOutInfo out) throws Exception {
        SQLCommandService getHospitalInfoService = PnbClientService.getSQLCommandService(ConstantUtil.wladdresstype);
        // As in QueryDeptByDisease, a null list fails here and an empty list adds no parameters.
        for (String param : params) {
            getHospitalInfoService.addParameter(param);
        }
        // Called after all parameters are added on this service, so the placeholders in filterSql
        // match the list order.
        return getHospitalInfoService.getListBean(filterSql, data, out, DoctorListInfo.class);
    }





}
