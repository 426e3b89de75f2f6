package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.PnbClientService;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ReserveDateUtil;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.StringUtil;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.trans.BackFeeFinishedInfo;
import com.pelnebex.service.bridge.info.reserve.trans.BackfeeInfo;
import com.pelnebex.service.bridge.info.reserve.trans.BackfeeInfoAll;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentAll;
import com.pelnebex.service.bridge.info.reserve.trans.DeptmentListInfo;
import com.pelnebex.service.bridge.info.reserve.trans.OrderDetailInfo;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;
import com.pelnebex.service.bridge.info.reserve.trans.ReturnConfirmRefundInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;
import pnbclient.util.JSONParser;

public class MedicalReserveManager {
	
	private static MedicalReserveManagerTool tool = new MedicalReserveManagerTool();
	private static ReserveDptDao dao = new ReserveDptDao();

	
	/** 确认退款接口 **/

	public String ConfirmRefund(String orderid, String pinKey,
			String audopertor, int backfeemode, AuthInfo authInfo)
			throws PNBClientException, Exception {
		int rc = 0;
		try {

			Object o = dao
					.getOrderCnt(orderid);
			int num = 0;
			if (o !=null) {
				num = Integer.parseInt(o.toString());
			}
			
			if (num <=0) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId()
						, " 未查找到退费信息，订单已退费或未申请退费！");
				throw new PNBClientException(
						-1, "未查找到退费信息，订单已退费或未申请退费！");
			}
			StringBuffer where = new StringBuffer();
			if (orderid != null && "".equals(orderid) == false) {
				where.append(" RESERVE_ID ='").append(StringUtil.filterSQLWord(orderid)).append("'");
			}
			if (pinKey != null && "".equals(pinKey) == false) {
				if (where.length() < 2) {
					where.append(" PIN_KEY ='").append(StringUtil.filterSQLWord(pinKey)).append("'");
				} else {
					where.append(" and PIN_KEY ='").append(StringUtil.filterSQLWord(pinKey)).append("'");
				}
			}
			
			BackfeeInfo bi = this.GetRefund(orderid, authInfo);
			if (bi == null) {
				LogUtil.CallErrorLogV2(authInfo.getPlatformId()
						, " 不存在的退费记录！");
				throw new PNBClientException(-1,
						"不存在的退费记录！");
			}

			if (bi.getBackfeemoney() == null) {
				bi.setBackfeemoney(0);
			}
			Date sysdate = tool.GetDBServerTime();
			
			audopertor = new StringBuilder("'").append(audopertor == null ? null : StringUtil.filterSQLWord(audopertor)).append("'").toString();
			
			rc = dao.UpConfirmRefund(bi.getBackfeemoney().toString()
					, StringUtil.getDateTimeStrByDBType(ReserveDateUtil.dateToString(sysdate, "yyyy-MM-dd HH:mm:ss")),
					audopertor, where.toString());
			
			String requesttime = bi.getRequesttime();
			if (requesttime == null || "".equals(requesttime)) {
				Date date = new Date();
				bi.setRequesttime(ReserveDateUtil.dateToString(
						date, "yyyy-MM-dd HH:mm:ss"));
			}

			String audtime = bi.getAudtime();
			if (audtime == null || "".equals(audtime)) {
				Date date = new Date();
				bi.setAudtime(ReserveDateUtil.dateToString(
						date, "yyyy-MM-dd HH:mm:ss"));
			}

			if (audopertor == null) {
				audopertor = "未输入";
			}

			if (bi.getBackfeecomments() == null) {
				bi.setBackfeecomments("未输入");
			}
			
			dao.UpConfirmRefund(bi, audopertor, backfeemode);
			
			BackfeeInfo backinfo = this.GetRefund(orderid, authInfo);
			
			dao.DelConfirmRefund(orderid);
			
			Object obj = dao.GetOrderResource(orderid);
			
			String RESERVESOURCE = obj.toString();
			
			HashMap hm = dao.GetOrderMsg(backinfo.getOrderID());
		
			String CancelDate = (String) hm.get("cancel_date");
			String cancelreason = (String) hm.get("cancel_reason");
			
			BackFeeFinishedInfo backfee = new BackFeeFinishedInfo();
			backfee.setOrderId(backinfo.getOrderID());
			backfee.setCancelSource(RESERVESOURCE);
			backfee.setCancelDate(CancelDate);
			backfee.setCancelReason(cancelreason);
			backfee.setBackfeeId(backinfo.getBackfeeid());
			backfee.setBackfeeType(backinfo.getBackfeetype());
			if (backinfo.getBackfeemoney() == null) {
				backinfo.setBackfeemoney(0);
			}
			backfee.setBackFeeMoney(backinfo.getBackfeemoney().doubleValue());
			backfee.setRequestTime(backinfo.getRequesttime());
			backfee.setRequestOpertor(backinfo.getRequestopertor());
			backfee.setAudTime(backinfo.getAudtime());
			backfee.setAudOpertor(backinfo.getAudopertor());
			backfee.setAudResult(backinfo.getAudresult());
			backfee.setBackfeeMode(backinfo.getBackfeemode());
			backfee.setBackfeeComments(backinfo.getBackfeecomments());
			
			ReturnConfirmRefundInfo returnconfirmrefundinfo = new ComfirmRefundManager()
					.BackFeeFinished(backfee, authInfo);
			if (returnconfirmrefundinfo == null) {
				return "-1";
			}
			String rrc = returnconfirmrefundinfo.getRc();
			String msg = returnconfirmrefundinfo.getErrormsg();
			LogUtil.CallFlowLog(authInfo.getPlatformId(),	" 确认退费,调用his确认接口返回值rrc="
					+ rrc + " |msg=" + msg);
			if (!rrc.equals("1")) {
				return "1";
			}
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "执行【ConfirmRefund】方法异常",
							e);
		}
		return rc +"";
	}

	
	/** 获取退费记录 **/

	@SuppressWarnings("unused")
	private BackfeeInfo GetRefund(String orderid, AuthInfo authInfo)
			throws PNBClientException, Exception {
		
		LogUtil.CallFlowLog(authInfo.getPlatformId(), "MedicalReserveManager类GetRefund方法，订单ID="+ orderid);
		if (orderid == null || "".equals(orderid)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "订单编号为空！");
			throw new Exception("订单编号为空！");
		}

		try {

			List<BackfeeInfo> list = dao.GetRefundList(orderid);
			if (list != null) {
				if (list.size() > 0) {
					BackfeeInfo bi = list.get(0);

					LogUtil.CallFlowLog(authInfo.getPlatformId(),"MedicalReserveManager类GetRefund方法完成，输出JSON："+
							JSONParser.fromObject(bi));
					return bi;
				}
			}

			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"MedicalReserveManager类GetRefund方法：根据订单号无法查询到该退费记录！");
			return null;

		} catch (Exception e) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "根据订单号："+ orderid +"获取退费数据失败！");
			throw new PNBClientException(-1, "根据订单号获取退费数据失败！");
		}

	}

	
	/** 获取停诊订单详细信息
	 * @param reserveSource 查询订单来源编号
	 * @param hospitalId 需要查询的医院编号
	 * @param Scheduleid 需要查询的排班编号
	 * @param authInfo 【AuthInfo】客户信息
	 */

	public OrderDetailInfo[] getStopOrder(String reserveSource,
			String hospitalId, String Scheduleid, AuthInfo authInfo)
			throws PNBClientException, Exception {

		StringBuilder sb = new StringBuilder();
		
		if (reserveSource == null || "".equals(reserveSource)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约来源编号为空");
			throw new Exception("预约来源编号为空");
		}
		
		sb.append(new StringBuilder(" OUTP_RESERVE_LIST.Reserve_Source ='").append(StringUtil.filterSQLWord(reserveSource)).append("'").toString());
	
		if (hospitalId == null || "".equals(hospitalId)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "医院编号为空");
			throw new Exception("医院编号为空");
		}
		sb.append(new StringBuilder(" and OUTP_RESERVE_LIST.Hospital_Id ='")
				.append(StringUtil.filterSQLWord(hospitalId)).append("'").toString());
		
		if (Scheduleid != null && "".equals(Scheduleid) == false) {
			sb.append(new StringBuilder(" and OUTP_RESERVE_LIST.Schedule_Id ='").append(StringUtil.filterSQLWord(Scheduleid)).append("'").toString());
		}
			
		try {

			List<OrderDetailInfo> list = dao.getStopOrderDetails(sb.toString().trim());
			if (list == null) {
				return null;
			}
			OrderDetailInfo[] orders = new OrderDetailInfo[list.size()];
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					OrderDetailInfo orderDetailInfo = list.get(i);
					
					if (!StringUtil.isEmpty(orderDetailInfo.getOutpDate())&&orderDetailInfo.getOutpDate().length()>=10){
						orderDetailInfo.setOutpDate(orderDetailInfo.getOutpDate().substring(0, 10));
					}
					if (!StringUtil.isEmpty(orderDetailInfo.getPatientBirthday())&&orderDetailInfo.getPatientBirthday().length()>=10){
						orderDetailInfo.setPatientBirthday(orderDetailInfo.getPatientBirthday().substring(0, 10));
					}
					orders[i] = orderDetailInfo;
				}
			}
			LogUtil.CallFlowLog(authInfo.getPlatformId(),
					"MedicalReserveManager类getStopOrder方法完成，返回JSON:"
							+ JSONParser.fromObject(orders));

			return orders;
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), "调用【getStopOrder】方法异常", e);
		}
		return null;
	}

	
	/** 按照订单号获得短信内容
	 * @param PinKey 订单号
	 * @param authInfo
	 * @return */

	public String getSms(String PinKey, AuthInfo authInfo)
			throws PNBClientException, Exception {
		return getSms2(PinKey,authInfo);
	}
	
	private String getSms2(String PinKey, AuthInfo authInfo){
		String message = "";
		if (PinKey == null || "".equals(PinKey)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),
					" 订单数组订单号不能为空！");
			return "";
		}
		try {
			pnbclient.alias.SQLCommandService sqlCommandService = PnbClientService.getSQLCommandServiceAlias(ConstantUtil.yyaddresstype);
			sqlCommandService.addParameter(PinKey);
			
			HashMap<String,Object> hm = dao.GetOrderMsgById(PinKey);
			if(hm==null||hm.size()<=0){
				return "";
			}
			String hospitalId = hm.get("hospital_id")==null?"":(String)hm.get("hospital_id");
			String orderId = hm.get("reserve_id")==null?"":(String)hm.get("reserve_id");
			
			
			Object obj = dao.getSms2ById(hospitalId, orderId);
 
			if (obj == null) {
			} else {
				message = (String) obj;
			}

			LogUtil.CallFlowLog(authInfo.getPlatformId(), 
			" MedicalReserManager类getSms方法完成，返回："+ message);
		} catch (Exception e) {
			LogUtil.CallExceptionLog(authInfo.getPlatformId(), 
					"根据订单号："+ PinKey +"获取短信内容失败！", e);
		}
		return message;
	}
	/**
	 * 按照预约来源获得退款列表（带翻页功能）
	 * @param reserveSource
	 * @param pagin
	 * @param pagout
	 * @param authInfo
	 * @return
	 * @throws PNBClientException
	 * @throws Exception
	 */
	public BackfeeInfoAll GetRefundList(String reserveSource,
			PageActionIn pagin, PageActionOut pagout, AuthInfo authInfo)
			throws PNBClientException, Exception {
		
		if (reserveSource == null || "".equals(reserveSource)) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约来源id为空！");
			throw new PNBClientException(-1, "预约来源为空！");
		}
		
		try {
			PageActionOutInfo pgout = new PageActionOutInfo();
			PageActionInInfo pgin = new PageActionInInfo();
			pgin.setCurrentpagenum(pagin.getCurrentPageNum());
			pgin.setPageaction(pagin.getPageAction());
			pgin.setRowsperpage(pagin.getRowsPerPage());
			pgin.setTopagenum(pagin.getToPageNum());
		
			List<BackfeeInfo> list = dao.GetRefundList(reserveSource,pgout, pgin);
			if (list == null || list.size() <= 0) {
				list = new ArrayList<BackfeeInfo>();
			}
			
			int x = 0;
			x = list.size();
			BackfeeInfoAll backfeeinfo = new BackfeeInfoAll();
			BackfeeInfo[] bi = new BackfeeInfo[x];
			for (int i = 0; i < x; i++) {
				bi[i] = list.get(i);
			}
			backfeeinfo.setBackfeeinfo(null);
			if (list != null) {
				if (list.size() > 0) {
					backfeeinfo.setBackfeeinfo(bi);
				}
			}

			pagout.setCurrentPageCount(pgout.getCurrentpagecount());
			pagout.setCurrentPageNum(pgout.getCurrentpagenum());
			pagout.setPageCountAll(pgout.getPagecountall());
			pagout.setRowCountAll(pgout.getRowcountall());
			backfeeinfo.setPagout(pagout);

			LogUtil.CallFlowLog(authInfo.getPlatformId(),
					"MedicalReserveManager类GetRefundList获取退费记录方法返回JSON:"
							+ JSONParser.fromObject(backfeeinfo));
			return backfeeinfo;
		} catch (Exception e) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "执行别名OP_MedicalReserveManager_GetRefundList_SQL失败，原因："+e.getMessage());
			return null;
		}

	}

	
	/** 
	 * 获取挂号可实时科室详细信息列表
	 * @param hospitalid 医院ID 【string】【可空】
	 * @param deptname 科室名称 【string】【可空】
	 * @param deptcode 科室编号 【string】【可空】
	 * @param inputcode 科室输入码 【string】【可空】
	 * @param deptlevel 科室等级 【string】【可空】
	 * @param parentid 上级科室Id 【string】【可空】
	 * @param pagein 分页条件 【PageActionInInfo】
	 * @param authInfo 【AuthInfo】客户信息
	 * @return 【DeptmentAll】 包含Pageout和Deptmentlist的结构体
	 * @throws PNBClientException
	 */
	public DeptmentAll getEffectiveDeptmentList(String hospitalid,
			String deptname, String deptcode, String inputcode,
			String deptlevel, String parentid,PageActionInInfo pagein, AuthInfo authInfo) throws PNBClientException {
		try {
			
			String filtersql = " ";
			if (!StringUtil.isEmpty(hospitalid)) {
				filtersql += "and outp_schedule_everyday.HOSPITAL_ID ='" + StringUtil.filterSQLWord(hospitalid) + "' ";
			}
			if (!StringUtil.isEmpty(deptname)) {
				filtersql += "and outp_schedule_everyday.dept_name ='" + StringUtil.filterSQLWord(deptname) + "' ";
			}
			if (!StringUtil.isEmpty(deptcode)) {
				filtersql += "and outp_schedule_everyday.dept_code ='" + StringUtil.filterSQLWord(deptcode) + "' ";
			}
			if (!StringUtil.isEmpty(inputcode)) {
				filtersql += "and outp_schedule_everyday.INPUT_CODE like '%" + StringUtil.filterSQLWord(inputcode) + "%' ";
			}
			if (!StringUtil.isEmpty(parentid)) {
				filtersql += "and outp_schedule_everyday.parent_id ='" + StringUtil.filterSQLWord(parentid) + "' ";
			}
			if (!StringUtil.isEmpty(deptlevel)) {
				filtersql += " and hospital_dept.DEPT_LEVEL = " + new BigDecimal(deptlevel.trim()).toPlainString() + " ";
			}
			PageActionOutInfo pageout = new PageActionOutInfo();
			List list = dao.GetEffectiveDeptmentList(filtersql, pageout, pagein);
			if (list!=null&&list.size()>0) {
				List deptmentlist = new ArrayList();
				Iterator iterator = list.iterator();
				while(iterator.hasNext()){
					// the first column holds the department as a JSON string
					Object[] obj = (Object[])iterator.next();
					deptmentlist.add(getDeptmentListInfo((String)obj[0], authInfo));
				}
				DeptmentAll all = new DeptmentAll();
				all.setDeptmentlist(deptmentlist);
				all.setPageout(pageout);
				return all;
			}
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),"获取挂号科室完整信息列表===》根据sql别名OP_GetEffectiveDeptmentList_SQL" +
			"未查找到科室记录！");
			throw new PNBClientException(-1,
					"获取挂号实时科室失败！");
		 
		}catch (Exception e) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),e.toString());
		}
		return null;
	}

	private DeptmentListInfo getDeptmentListInfo(String deptJson,AuthInfo authInfo){
		DeptmentListInfo rtn = new DeptmentListInfo();
		if (StringUtil.isEmpty(deptJson)) {
			return rtn;
		}
		try {
			Map map = (Map) JSONParser.toObject(deptJson, Map.class);
			if(map==null||map.size()==0){
				return rtn;
			}
			rtn.setDeptbigpicurl((String)map.get("DEPT_BIGPICURL"));
			rtn.setDeptcode((String)map.get("DEPT_CODE"));
			rtn.setDeptlevel(new BigDecimal(String.valueOf(map.get("DEPT_LEVEL"))));
			rtn.setDeptmiddlepicurl((String)map.get("DEPT_MIDDLEPICURL"));
			rtn.setDeptname((String)map.get("DEPT_NAME"));
			rtn.setDeptsmallpicurl((String)map.get("DEPT_SMALLPICURL"));
			rtn.setHospitalid((String)map.get("HOSPITAL_ID"));
			rtn.setInputcode((String)map.get("INPUT_CODE"));
			rtn.setLocation((String)map.get("LOCATION"));
			rtn.setParentid((String)map.get("PARENT_ID"));
			
			return rtn;
		} catch (Exception e) {
			LogUtil.CallErrorLogV2(authInfo.getPlatformId(),e.toString());
		}
		
		return rtn;
		
	}
}
