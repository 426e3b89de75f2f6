/*
 * Turns each registration request for the HIS interface into one ExecuteStoredProcedure call,
 * identified by a key string, and casts the result to the interface's return type. Lookups of
 * departments, doctors, illnesses, the register list and add-number doctors go through
 * getListBean. Order steps go through getMutilBean: create, cancel, confirm, settle, free confirm,
 * add and back order. The class has no fields, so each call builds its own executor and calls
 * share no state. When the executor returns null, most methods return a result with code "-1" and
 * a fixed failure message instead of null, and cancellation returns false.
 */
package com.pelnebex.internal.call.inface.his.impl.sp;

import com.pelnebex.common.info.ReMessageInfo;
import com.pelnebex.internal.call.inface.his.IRegisterInternal;
import com.pelnebex.internal.call.info.register.HisRegisterConfirmInInfo;
import com.pelnebex.internal.call.info.register.HisRegisterFreeConfirmInInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterAddOrderOutInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterConfirmOrderInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetDepartsInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetDoctorListInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterGetIllnessesByNamePYInfo;
import com.pelnebex.internal.call.info.register.ReturnRegisterNewOrderInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetDoctorListInInfo;
import com.pelnebex.service.bridge.info.publicbase.RegisterGetIllnessesInfo;
import com.pelnebex.service.bridge.info.register.PublicGetDepartsInInfo;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterBackOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterCancelOrderOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterConfirmPayFreeOutInInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorInInfo;
import com.pelnebex.service.bridge.info.register.RegisterGetAddNumDoctorOutInfo;
import com.pelnebex.service.bridge.info.register.RegisterListInInfo;
import com.pelnebex.service.bridge.info.register.RegisterLockingInfo;
import com.pelnebex.service.bridge.info.register.RegisterNewOrderInInfo;
import com.pelnebex.service.bridge.info.register.RegisterSettlementPrepareInInfo;
import com.pelnebex.service.bridge.info.register.RegisterSettlementPrepareOutInInfo;
import com.pelnebex.service.bridge.info.register.ReturnRegisterListOutInfo;
import com.yuanqi.pelnebex2.core.sp.ExecuteStoredProcedure;

import java.util.UUID;

import pnbclient.infobase.PageActionInInfo;

public class RegisterInternalImpl implements IRegisterInternal {

    /**
     * The paging argument is never passed to the executor, so only the department query shapes the
     * lookup. Callers get a "-1" result instead of null when the executor returns nothing.
     */
    @SuppressWarnings("unused")
    @Override
    public ReturnRegisterGetDepartsInfo RegisterGetDeparts(PublicGetDepartsInInfo queryBuilder,
            PageActionInInfo pageactionin) throws Exception {
        // Each method differs from the others only in this key, its input bean and its result
        // class, all passed straight to the executor.
        String XMLDefine = "RegisterGetDepartsSPXML_JAVA";
        Object robj = null;

        robj = new ExecuteStoredProcedure().getListBean(XMLDefine, queryBuilder, ReturnRegisterGetDepartsInfo.class);

        // A null result is turned into a failure object, so callers check the returned code rather
        // than testing for null.
        if (robj == null) {
            return new ReturnRegisterGetDepartsInfo("-1", "调用HIS接口失败！");
        }
        return (ReturnRegisterGetDepartsInfo) robj;

    }

    /**
     * Same pattern as the department lookup, with its own key and result class; the paging
     * argument is again ignored.
     */
    @SuppressWarnings("unused")
    @Override
    public ReturnRegisterGetDoctorListInfo RegisterGetDoctorList(RegisterGetDoctorListInInfo queryBuilder,
            PageActionInInfo pageactionin) {
        String XMLDefine = "RegisterGetDoctorsByDepartSPXML_JAVA";

        Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine, queryBuilder,
                ReturnRegisterGetDoctorListInfo.class);

        if (robj == null) {
            return new ReturnRegisterGetDoctorListInfo("-1", "调用HIS接口失败！");
        }
        return (ReturnRegisterGetDoctorListInfo) robj;
    }

    /**
     * The input code bean is passed whole to the executor. The paging argument has no effect.
     */
    @SuppressWarnings("unused")
    @Override
    public ReturnRegisterGetIllnessesByNamePYInfo RegisterGetIllnessesByNamePY(RegisterGetIllnessesInfo InputCode,
            PageActionInInfo pageactionin) {
        String XMLDefine = "RegisterGetIllnessesByNamePYSPXML_JAVA";

        Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine, InputCode,
                ReturnRegisterGetIllnessesByNamePYInfo.class);

        if (robj == null) {
            return new ReturnRegisterGetIllnessesByNamePYInfo("-1", "调用HIS接口失败！");
        }
        return (ReturnRegisterGetIllnessesByNamePYInfo) robj;
    }

    /**
     * Creates an order through getMutilBean, making sure an order id is set before the call.
     */
    @Override
    public ReturnRegisterNewOrderInfo RegisterNewOrder(RegisterLockingInfo registerInfo) {
        String XMLDefine = "RegisterPrepareSPXML_JAVA";

        // 新建订单

        if (registerInfo.getOrderId() == null || registerInfo.getOrderId().equals("")) {
            registerInfo.setOrderId(UUID.randomUUID().toString());
        }

        Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine, registerInfo,
                ReturnRegisterNewOrderInfo.class);

        if (robj == null) {
            return new ReturnRegisterNewOrderInfo("-1", "调用HIS接口失败！");
        }
        return (ReturnRegisterNewOrderInfo) robj;

    }

    /**
     * Reports only success or failure: true when the executor returns an object whose rc is "1",
     * false otherwise. The out-info and message parameters are not filled in here.
     */
    @Override
    public boolean RegisterCancelOrder(RegisterNewOrderInInfo registerInfo, RegisterCancelOrderOutInfo OutInfo,
            ReMessageInfo info) {
        String XMLDefine = "UnRegisterPrepareSPXML_JAVA";

        // The cast is applied directly to the executor's result, so this method reads rc from a
        // ReturnRegisterNewOrderInfo.
        ReturnRegisterNewOrderInfo robj = (ReturnRegisterNewOrderInfo) new ExecuteStoredProcedure().getMutilBean(
                XMLDefine, registerInfo, ReturnRegisterNewOrderInfo.class);
        if (robj == null) {
            return false;
        }
        // Writing "1".equals(...) keeps a null rc from throwing. Null, "-1" or any other code
        // falls through to false.
        if ("1".equals(robj.getRc())) {
            return true;
        }

        return false;
    }

    /**
     * Confirms an order paid by bank card and returns the executor's result, or a "-1" failure
     * object when it returns null.
     */
    @Override
    public ReturnRegisterConfirmOrderInfo RegisterConfirmOrder(HisRegisterConfirmInInfo OrderInfo) {
        String XMLDefine = "RegisterConfirmOrderPaybyBankCardSPXML_JAVA";

        Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine, OrderInfo,
                ReturnRegisterConfirmOrderInfo.class);

        if (robj == null) {
            return new ReturnRegisterConfirmOrderInfo("-1", "调用HIS接口失败！");
        }
        return (ReturnRegisterConfirmOrderInfo) robj;
    }

    /**
     * Fetches the register list through getListBean. This is the only list-style call here whose
     * interface method takes no paging argument.
     */
    @Override
    public ReturnRegisterListOutInfo RegisterGetRegisterList(RegisterListInInfo orderlistinfo) {
        String XMLDefine = "RegisterGetRegisterListSPXML_JAVA";

        Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine, orderlistinfo,
                ReturnRegisterListOutInfo.class);

        if (robj == null) {
            return new ReturnRegisterListOutInfo("-1", "调用HIS接口失败！");
        }
        return (ReturnRegisterListOutInfo) robj;
    }

    /**
     * Settlement preparation uses getMutilBean. A null result gives a "-1" failure object of the
     * same return type.
     */
    @Override
    public RegisterSettlementPrepareOutInInfo RegisterSettlementPrepare(RegisterSettlementPrepareInInfo OrderInfo) {
        String XMLDefine = "RegisterSettlementPrepareSPXML_JAVA";

        Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine, OrderInfo,
                RegisterSettlementPrepareOutInInfo.class);

        if (robj == null) {
            return new RegisterSettlementPrepareOutInInfo("-1", "调用HIS接口失败！");
        }
        return (RegisterSettlementPrepareOutInInfo) robj;
    }

    /**
     * Free-payment confirmation follows the same null-to-"-1" rule as the other order calls.
     */
    @Override
    public RegisterConfirmPayFreeOutInInfo RegisterConfirmPayFree(HisRegisterFreeConfirmInInfo queryBuilder) {
        String XMLDefine = "RegisterConfirmPayFreeSPXML_JAVA";

        Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine, queryBuilder,
                RegisterConfirmPayFreeOutInInfo.class);

        if (robj == null) {
            return new RegisterConfirmPayFreeOutInInfo("-1", "调用HIS接口失败！");
        }
        return (RegisterConfirmPayFreeOutInInfo) robj;
    }

    /**
     * Add-number doctor lookup uses getListBean with its own key and result class.
     */
    @Override
    public RegisterGetAddNumDoctorOutInfo RegisterGetAddNumDoctorInfo(RegisterGetAddNumDoctorInInfo queryBuilder) {
        String XMLDefine = "RegisterGetAddNumDoctorSPXML_JAVA";
        Object robj = new ExecuteStoredProcedure().getListBean(XMLDefine, queryBuilder,
                RegisterGetAddNumDoctorOutInfo.class);

        if (robj == null) {
            return new RegisterGetAddNumDoctorOutInfo("-1", "调用HIS接口失败！");
        }
        return (RegisterGetAddNumDoctorOutInfo) robj;
    }

    /**
     * Runs a sample department lookup with an empty department code, level "1" and null paging,
     * then prints the result.
     */
    public static void main(String[] args) {
        try {
            PublicGetDepartsInInfo queryBuilder = new PublicGetDepartsInInfo();
            queryBuilder.setDepartCode("");
            queryBuilder.setLevel("1");
            ReturnRegisterGetDepartsInfo info = new RegisterInternalImpl().RegisterGetDeparts(queryBuilder, null);

            System.out.println("info-->" + info);

        } catch (Exception ex) {

        }

    }

    /**
     * Adds an order paid by bank card. It takes the same input type as RegisterConfirmOrder but
     * uses a different key and result class.
     */
    @Override
    public ReturnRegisterAddOrderOutInfo RegisterAddOrder(HisRegisterConfirmInInfo OrderInfo) {
        String XMLDefine = "RegisterAddOrderPaybyBankCardSPXML_JAVA";

        Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine, OrderInfo, ReturnRegisterAddOrderOutInfo.class);

        if (robj == null) {
            return new ReturnRegisterAddOrderOutInfo("-1", "调用HIS接口失败！");
        }
        return (ReturnRegisterAddOrderOutInfo) robj;
    }

    /**
     * Back-order goes through getMutilBean. A null result becomes a "-1" failure object.
     */
    @Override
    public RegisterBackOrderOutInfo RegisterBackOrder(RegisterBackOrderInInfo inInfo) {
        String XMLDefine = "RegisterBackOrderSPXML_JAVA";

        Object robj = new ExecuteStoredProcedure().getMutilBean(XMLDefine, inInfo, RegisterBackOrderOutInfo.class);

        if (robj == null) {
            return new RegisterBackOrderOutInfo("-1", "调用HIS接口失败！");
        }
        return (RegisterBackOrderOutInfo) robj;
    }

}
