/*
 * Handles satisfaction-survey requests by passing them to an ISatisfiedInternal implementation
 * looked up through InterFaceHelp, and wraps each outcome in an out-info whose code marks success
 * or failure. The department and doctor queries are single pass-throughs that log what comes back.
 * The commit path first stores every submitted message through PublicBaseBridgeDao. Only when the
 * business config SatisfiedCommitType is "2" does it then forward each message, one at a time, to
 * the internal service, using a per-item request built by getSatisfiedCommitInfo. All commit
 * results feed one flag, so a single failed save or forward turns the whole reply into a failure.
 */
package com.pelnebex.service.bridge.infaceimpl;

import com.pelnebex.common.utils.ConstantUtil;
import com.pelnebex.common.utils.InterFaceHelp;
import com.pelnebex.common.utils.LogUtil;
import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.pelnebex.common.utils.StringUtil;
import com.pelnebex.common.utils.VerifyHelp;
import com.pelnebex.internal.call.inface.his.ISatisfiedInternal;
import com.pelnebex.service.bridge.dao.PublicBaseBridgeDao;
import com.pelnebex.service.bridge.inface.ISatisfiedBridge;
import com.pelnebex.service.bridge.info.publicbase.AuthInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDeptOutInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorInInfo;
import com.pelnebex.service.bridge.info.satisfied.GetSatisfiedDoctorOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitInInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedCommitOutInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedGetCommonMsgInInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedMessageInfo;
import com.pelnebex.service.bridge.info.satisfied.SatisfiedProblemInfoOutinfo;

import pnblog.PnbLogging;

public class SatisfiedBridgeImpl implements ISatisfiedBridge {

	private static PnbLogging log = ReadLogConfigHelper.getLogger(
			"pelnebex");

	/**
	 * GetSatisfiedDept
	 * @param authInfo authInfo
	 * @param queryBuilder queryBuilder
	 * @return GetSatisfiedDeptOutInfo
	 */
	public GetSatisfiedDeptOutInfo GetSatisfiedDept(AuthInfo authInfo,
			GetSatisfiedDeptInInfo queryBuilder) {

		GetSatisfiedDeptOutInfo reoutBuilder = null;
		try {

			ISatisfiedInternal internalIMPL = InterFaceHelp
					.getIISatisfiedInternalImpl(
							ConstantUtil.ISatisfiedInternalName,
							"GetSatisfiedDept");

			// Without a configured implementation the method answers "-1" with a configuration
			// hint instead of throwing.
			if (internalIMPL == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"满意度评价-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new GetSatisfiedDeptOutInfo("-1",
						"请检查满意度评价接口ISatisfiedInternal配置实现类是否存在！");
			}

			// 查询科室满意度接口
			reoutBuilder = internalIMPL.GetSatisfiedDept(queryBuilder);

			// 记录接口出参
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "科室满意度接口返回结果："
					+ reoutBuilder);
		} catch (Exception ex) {

			// Any exception from the lookup, the internal call or the flow log becomes a "-1"
			// reply, so null is returned only when the internal service itself returns null.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"科室满意度接口调用失败", ex);
			reoutBuilder = new GetSatisfiedDeptOutInfo("-1", "科室满意度接口调用失败");
		}

		return reoutBuilder;

	}

	/**
	 * GetSatisfiedDoctor
	 * @param authInfo authInfo
	 * @param queryBuilder queryBuilder
	 * @return GetSatisfiedDoctorOutInfo
	 */
	public GetSatisfiedDoctorOutInfo GetSatisfiedDoctor(AuthInfo authInfo,
			GetSatisfiedDoctorInInfo queryBuilder) {

		GetSatisfiedDoctorOutInfo reoutBuilder = null;
		try {

			ISatisfiedInternal internalIMPL = InterFaceHelp
					.getIISatisfiedInternalImpl(
							ConstantUtil.ISatisfiedInternalName,
							"GetSatisfiedDoctor");

			if (internalIMPL == null) {
				LogUtil.CallErrorLog(authInfo.getPlatformId(),
						"满意度评价-->HIS工厂类出厂数据未设置,请联系产品支持中心");
				return new GetSatisfiedDoctorOutInfo("-1",
						"请检查满意度评价接口ISatisfiedInternal配置实现类是否存在！");
			}

			// 查询医生满意度接口
			reoutBuilder = internalIMPL.GetSatisfiedDoctor(queryBuilder);

			// 记录接口出参
			LogUtil.CallFlowLog(authInfo.getPlatformId(), "医生满意度接口返回结果："
					+ reoutBuilder);
		} catch (Exception ex) {

			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"医生满意度接口调用失败", ex);
			reoutBuilder = new GetSatisfiedDoctorOutInfo("-1", "医生满意度接口调用失败");
		}

		return reoutBuilder;

	}

	/**
	 * SatisfiedCommit
	 * @param authInfo authInfo
	 * @param queryBuilder queryBuilder
	 * @return SatisfiedCommitOutInfo
	 */
	public SatisfiedCommitOutInfo SatisfiedCommit(AuthInfo authInfo,
			SatisfiedCommitInInfo queryBuilder) {

		SatisfiedCommitOutInfo reoutBuilder = null;
		try {

			// A null message array throws here and ends in the catch with a "-1" reply. An empty
			// array skips both loops and reports success, unless mode "2" finds no implementation.
			SatisfiedMessageInfo[] arrInfo = queryBuilder
					.getSatisfiedMessageInfo();
			PublicBaseBridgeDao bdao = new PublicBaseBridgeDao();
			// One flag covers both the save loop and the forwarding loop; it starts true and only
			// ever becomes false. Example: with three messages where the second save fails and all
			// three forwards return rc 1, the reply is still -1.
			boolean allOk = true;
			// 评价信息提交（先入库）
			for (int i = 0; i < arrInfo.length; i++) {
				boolean b = bdao.AddComSatisfiedMsg(arrInfo[i]);
				// A failed insert is logged and marks the result as failed. Processing continues and
				// the item is still sent to the third party in mode "2".
				if (!b) {
					allOk = false;
					LogUtil.CallErrorLog(authInfo.getPlatformId(),
							"满意度评价第" + (i + 1) + "条内容提交到平台失败, 评论信息ID="
									+ arrInfo[i].getSM_ID());
				}
			}

			// 根据配置，判断是否允许单笔调用第三方提交服务
			// 允许则调用第三方，否则直接返回成功
			String SatisfiedType = VerifyHelp
					.getBusConfig("SatisfiedCommitType");
			// Any config value other than "2", including empty or missing, skips the third-party
			// call and reports the result of the local saves.
			if (!StringUtil.isEmpty(SatisfiedType) && "2".equals(SatisfiedType)) {

				ISatisfiedInternal internalIMPL = InterFaceHelp
						.getIISatisfiedInternalImpl(
								ConstantUtil.ISatisfiedInternalName,
								"SatisfiedCommit");

				// This early return ignores allOk, so the reply reports the missing implementation
				// even though the loop above has already tried to save every message.
				if (internalIMPL == null) {
					reoutBuilder = new SatisfiedCommitOutInfo(-1,
							"满意度评价-->HIS工厂类出厂数据未设置,请联系产品支持中心");
					LogUtil.CallErrorLog(authInfo.getPlatformId(),
							"请检查满意度评价接口ISatisfiedInternal所配置的实现类是否存在");
					return reoutBuilder;
				}

				// 逐个调用第三方提交服务
				for (int i = 0; i < arrInfo.length; i++) {

					// 提交单条评价
					SatisfiedCommitInfo info = getSatisfiedCommitInfo(queryBuilder, i);
					// reoutBuilder is reused for each item's result. Only logging reads it,
					// because it is replaced with the overall result after the loop.
					reoutBuilder = internalIMPL.SatisfiedCommit(info);

					// A null reply from the internal service counts as a failure for that item,
					// and the loop moves on to the next message.
					if (reoutBuilder == null) {
						allOk = false;
						LogUtil.CallErrorLog(authInfo.getPlatformId(), "满意度评价第"
								+ (i + 1) + "条内容提交返回结果为空");
						continue;
					} else {
						// Only rc equal to 1 counts as success; any other value, such as -1 or 0,
						// marks the item failed and its errormsg is logged.
						if (1 != reoutBuilder.getRc()) {
							allOk = false;
							LogUtil.CallErrorLog(authInfo.getPlatformId(),
									"满意度评价第" + (i + 1) + "条内容提交失败,原因: "
											+ reoutBuilder.getErrormsg());
							continue;
						}
					}

				}
			}
			// 返回结果
			reoutBuilder = allOk ? new SatisfiedCommitOutInfo(1, "满意度评价提交成功！")
					: new SatisfiedCommitOutInfo(-1, "满意度评价提交失败");

		} catch (Exception ex) {

			// An exception anywhere, including in the DAO or the config lookup, replaces any
			// partial result with -1; messages saved before it are not undone here.
			LogUtil.CallExceptionLog(authInfo.getPlatformId(),
					"满意度评价提交失败", ex);
			reoutBuilder = new SatisfiedCommitOutInfo(-1, "满意度评价提交失败");
		}
		// Runs on every path except the early return for a missing implementation.
		LogUtil.CallOutParameterLog(authInfo.getPlatformId(), reoutBuilder);
		return reoutBuilder;
	}
	
	/**
	 * Builds the per-item request by copying the card and identity fields from the batch request
	 * and attaching only the message at index i. The index must lie within the array that
	 * SatisfiedCommit iterates.
	 */
	private SatisfiedCommitInfo getSatisfiedCommitInfo(SatisfiedCommitInInfo queryBuilder, int i) {
		SatisfiedCommitInfo satisfiedCommitInfo = null;
		satisfiedCommitInfo = new SatisfiedCommitInfo();
		satisfiedCommitInfo.setCardNum(queryBuilder.getCardNum());
		satisfiedCommitInfo.setCardType(queryBuilder.getCardType());
		satisfiedCommitInfo.setIdentityNo(queryBuilder.getIdentityNo());
		satisfiedCommitInfo.setIdentityType(queryBuilder.getIdentityType());
		satisfiedCommitInfo.setPatientName(queryBuilder.getPatientName());
		satisfiedCommitInfo.setSatisfiedMessageInfo(queryBuilder.getSatisfiedMessageInfo()[i]);
		return satisfiedCommitInfo;
	}

	/**
	 * SatisfiedGetCommonMsg
	 * @param authInfo authInfo
	 * @param queryBuilder queryBuilder
	 * @return SatisfiedProblemInfoOutinfo
	 */
	public SatisfiedProblemInfoOutinfo SatisfiedGetCommonMsg(AuthInfo authInfo,
			SatisfiedGetCommonMsgInInfo queryBuilder) {

		return null;

	}

}
