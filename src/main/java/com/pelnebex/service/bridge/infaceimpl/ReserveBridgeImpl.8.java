package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.info.GetPayChannelCodeInnerInfo;
import com.pelnebex.common.info.TransParent;
import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.DateUtils;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.internal.call.inface.his.IReserveInternal;
import com.pelnebex.service.bridge.dao.ReserveDptDao;
import com.pelnebex.service.bridge.dao.ReserveQzjDao;
import com.pelnebex.service.bridge.dao.YYJSDao;
import com.pelnebex.service.bridge.inface.IReserveBridge;
import com.pelnebex.service.bridge.infaceimpl.help.reserve.CheckOrderOverdue;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisInInfo;
import com.pelnebex.service.bridge.info.reserve.RefundWriteToHisOutInfo;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import pnbclient.util.JSONParser;

/**
 * 预约相关操作类
 *
 */
public class ReserveBridgeImpl implements IReserveBridge
{

    public boolean checkOrderIs_back(String orderid, AuthInfo authInfo, TransParent transpar)
    {
        boolean isback = false;
        try
        {
            ReserveDptDao dao = new ReserveDptDao();
            String cancelmessage = (String) dao.CheckOrderIs_Cancel(orderid, authInfo.getSource());
            if (cancelmessage != null && cancelmessage.length() > 2)
            {
                transpar.setExtinfo(cancelmessage);
            } else
            {
                isback = true;
            }
        } catch (Exception e)
        {
            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "判断订单号[" + orderid + "]能否退号时异常", e);
        }
        return isback;
    }

    @Override
    public void CancelExpireOrder(AuthInfo authInfo, Map ordermap)
    {
        CheckOrderOverdue cac = new CheckOrderOverdue();
        cac.cancelHisOrderV1(ordermap, authInfo);
    }

    @Override
    public RefundWriteToHisOutInfo RefundWriteToHis(AuthInfo authInfo, RefundWriteToHisInInfo inInfo)
    {
        RefundWriteToHisOutInfo OutInfo = null;
        try
        {
        	com.pelnebex.internal.call.inface.his.v1.IReserveInternal ireserveinternal = InterFaceHelp.getIReserveInternalImplV1(ConstantUtil.IReserveInternalName,"RefundWriteToHis");
            if (ireserveinternal == null)
            {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "预约挂号-->his工厂类出厂数据未内置,请联系产品支持中心！");
                return new RefundWriteToHisOutInfo("-1", "请检查预约退号接口配置实现类是否存在！");
            }
            String recodeId = YYJSDao.getInstance().GetRecodeId(authInfo);

            String payflowNo = inInfo.getPayflowNo();
            String patientId = inInfo.getPatientId();
            String hospitalId = inInfo.getHospitalId();
            String sql = "select orderid,paymode,merchantnum,accountnum,payamount,responsemsg,trantime from bus_pay_inmaster where hospital_id='" + hospitalId
                    + "' and payflowno='" + payflowNo + "' and patientid='" + patientId + "'";
            YYJSDao yyjsdao = new YYJSDao();
            HashMap<String, Object> yyhashmap = yyjsdao.GetBusPayMsg(sql);
            if (yyhashmap == null || yyhashmap.size() == 0)
            {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "【原交易流水号】" + payflowNo + "，未查找到平台交易数据！");
                return new RefundWriteToHisOutInfo("-1", "未查找到数据，确认传入参数是否正确！");
            }

            String tranid = String.valueOf(yyhashmap.get("orderid"));
            String paymode = String.valueOf(yyhashmap.get("paymode"));
            String merchantnum = String.valueOf(yyhashmap.get("merchantnum"));
            String responseid = String.valueOf(yyhashmap.get("responsemsg"));
            String tranCardNum = String.valueOf(yyhashmap.get("accountnum"));
            String tranDate = String.valueOf(yyhashmap.get("trantime"));
            double payAmount = Double.parseDouble(String.valueOf(yyhashmap.get("payamount")));

            Map map = (Map) JSONParser.toObject(responseid, HashMap.class);
            Map masterRecordInfo = YYJSDao.getInstance().getMasterRecordInfo(tranid);

            String termId = "";
            String traceNum = "";
            String tranCode = "";

            if (DateUtils.dateToString(new Date(), "yyyy-MM-dd").equals(tranDate))
            {
                tranCode = "S2";
            } else
            {
                tranCode = "S3";
                //退款日期跨天
            }

            if (map != null)
            {
                termId = (String) map.get("TermId");
                traceNum = (String) map.get("TraceNum");
            }
            inInfo.setTranCardNum(tranCardNum);
            inInfo.setOriginalAmount(payAmount);
            inInfo.setPowerPayChannel(String.valueOf(masterRecordInfo.get("paychannelcode")));
            ReserveQzjDao qzjdao = new ReserveQzjDao();
            HashMap<String, Object> ordermap = qzjdao.getHisOrderMsgById(String.valueOf(masterRecordInfo.get("busnumber")));
            String hisOrderId = String.valueOf(ordermap.get("his_reserve_id"));
            inInfo.setHisOrderId(hisOrderId);
            inInfo.setPowerTranId(recodeId);
            inInfo.setTermId(termId);
            inInfo.setTraceNum(traceNum);
            inInfo.setMerchantNum(merchantnum);
            OutInfo = ireserveinternal.RefundWriteToHis(inInfo);
            if (!OutInfo.getRc().equals(ConstantUtil.HISRETURNFLAG))
            {
                String errormsg = OutInfo.getErrormsg();
                if (StringUtil.isEmpty(errormsg))
                {
                    errormsg = "退费回写HIS失败！";
                }
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), errormsg);
                return new RefundWriteToHisOutInfo("-1", errormsg);
            }
            boolean flag = yyjsdao.AddRefundBusMsg(recodeId, tranid, hospitalId, patientId, Integer.parseInt(paymode), inInfo.getRefundAmount(), payflowNo,
                    authInfo.getSource(), inInfo.getRefundTime(), inInfo.getRefundId(), merchantnum, tranCode);
            if (!flag)
            {
                LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "【原交易流水号】" + payflowNo + "，新增到平台数据库失败！");
                yyjsdao.UpdateRefundMsgToMaster(tranid, "-退费回写his失败！", 1);
                return new RefundWriteToHisOutInfo("-1", "退费回写his失败！");
            } else
            {
                flag = yyjsdao.UpdateRefundMsgToMaster(tranid, "-已退号，渠道已退费成功！");
                if (!flag)
                {
                    LogUtil.CallErrorLogV2(authInfo.getPlatformId(), "【原交易流水号】" + payflowNo + "，更新主表master状态异常！");
                    return new RefundWriteToHisOutInfo("-1", "退费回写HIS失败！");
                }
            }
            OutInfo = new RefundWriteToHisOutInfo("1", "退费回写HIS成功！");
        } catch (Exception e)
        {
            OutInfo = new RefundWriteToHisOutInfo("-1", "退费回写HIS异常！");
            LogUtil.CallExceptionLogV2(authInfo.getPlatformId(), "退费回写HIS异常！", e);
            e.printStackTrace();
        }
        return OutInfo;
    }

    public static void main(String[] args) throws Exception
    {
        String patientid = "100000000001";
        GetPayChannelCodeInnerInfo innerinfo = new GetPayChannelCodeInnerInfo(patientid, "MedCard", "OutpSelfMachine","110","");
        Object[] payobj =  YYJSDao.GetPayChannelCode(innerinfo, System.currentTimeMillis());

        System.out.println(payobj);
    }
}
