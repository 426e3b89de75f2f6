/*
 * Drives the satisfaction-survey, smart-triage and kiosk-security services through HostCase's call
 * helper and checks each JSON reply field by field. Request bodies are built by string
 * concatenation from the shared fragments P2 and PAGE, and the kiosk helper builds the channel
 * header. List replies are compared through names, which sorts their values, so the row order of a
 * reply does not matter. The survey test depends on call order: it reads the departments, commits
 * an evaluation for one of them, and then reads again. The token tests first apply for a token
 * with the channel's key and then verify it against expiry and tampering.
 */
package com.pelnebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.time.LocalDate;
import java.util.TreeSet;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

/** Satisfaction survey, smart triage, kiosk tokens and resources (demo data: db/17-survey.sql, his survey.sql). */
public class SurveyTriageKioskTest extends HostCase {
	/** Patient P0002 (card 100002) saw 内科/王医生 and 外科/赵医生 this week in the HIS stand-in. */
	static final String P2 = "\"hospitalId\":\"1001\",\"patientID\":\"P0002\",\"cardNO\":\"100002\",\"patientName\":\"李四\",\"idcardNO\":";
	/**
	 * Paging fragment for the first page of ten rows; callers append their own fields after a
	 * comma, and the disease queries rename its key to HospitalId with replace.
	 */
	static final String PAGE = "\"hospitalId\":\"1001\",\"pageactionin\":{\"pageaction\":\"1\",\"currentpagenum\":1,\"rowsperpage\":10}";

	/**
	 * Channel header with a fixed ip and platformId; an empty token is passed on calls made before
	 * any token has been issued.
	 */
	static String kiosk(String source, String token) {
		return "{\"source\":\"" + source + "\",\"ip\":\"127.0.0.1\",\"platformId\":\"1\",\"token\":\"" + token + "\"}";
	}

	/** The field's values, sorted, comma-separated. */
	static String names(JsonNode list, String field) {
		// TreeSet sorts and also drops duplicates, so two rows with the same value yield it once;
		// for example oname rows 外科 and 内科 give "内科,外科".
		TreeSet<String> s = new TreeSet<String>();
		// Jackson's get returns null for an absent field, so any element lacking the field makes
		// asText throw a NullPointerException.
		for (JsonNode n : list)
			s.add(n.get(field).asText());
		return String.join(",", s);
	}

	@Test
	public void surveyEvaluateDepartment() throws Exception {
		// P2 ends at the idcardNO key, so the ID number and the closing brace are appended here.
		JsonNode depts = call("SatisfiedService", "GetSatisfiedDept", auth(), "{" + P2 + "\"110101199211030022\"}");
		assertEquals("内科,外科", names(depts.get("info"), "oname"));
		assertEquals("候诊时间", depts.get("info").get(1).get("problems").get(0).get("pname").asText());
		assertEquals("王医生,赵医生", names(call("SatisfiedService", "GetSatisfiedDoctor", auth(),
				"{" + P2 + "\"110101199211030022\"}").get("info"), "oname"));
		assertEquals("就医环境", call("SatisfiedService", "SatisfiedGetCommonMsg", auth(), "{\"hospitalId\":\"1001\","
				+ "\"patientid\":\"P0002\",\"identityNo\":\"110101199211030022\",\"patientName\":\"李四\"}").get("problems").get(0).get("pname").asText());
		// The evaluation is dated today, so the re-query of today's visits must leave out this
		// department; SM_PID and SM_IID name the problem and item being rated.
		JsonNode done = call("SatisfiedService", "SatisfiedCommit", auth(), "{\"hospitalId\":\"1001\",\"satisfiedMessageInfo\":[{\"SM_OID\":\""
				+ depts.get("info").get(0).get("oid").asText() + "\",\"SM_PID\":\"P21\",\"SM_IID\":\"I211\",\"SM_UID\":\"P0002\",\"SM_DateTime\":\""
				+ LocalDate.now() + "\"}]}");
		// An rc of "1" marks a successful commit.
		assertEquals("1", done.get("rc").asText());
		// the evaluated department (either one: the answer's order is free) is no longer offered today
		assertEquals(depts.get("info").get(1).get("oname").asText(), names(call("SatisfiedService", "GetSatisfiedDept", auth(), "{" + P2 + "\"110101199211030022\"}").get("info"), "oname"));
	}

	@Test
	public void surveyChecks() throws Exception {
		// Differs from the valid ID number only in its last character, which is enough for the
		// check to reject it.
		assertEquals("入参省份证不合法！", call("SatisfiedService", "GetSatisfiedDept", auth(), "{" + P2 + "\"110101199211030023\"}").get("errormsg").asText());
		// The body has no patientID at all.
		assertEquals("入参患者ID不能为空！", call("SatisfiedService", "GetSatisfiedDoctor", auth(), "{\"hospitalId\":\"1001\"}").get("errormsg").asText());
		// P0001's only visit is a month old
		assertEquals("获取获取同步科室为空！", call("SatisfiedService", "GetSatisfiedDept", auth(), "{\"hospitalId\":\"1001\",\"patientID\":\"P0001\","
				+ "\"cardNO\":\"100001\",\"patientName\":\"张三\",\"idcardNO\":\"110101198005120014\"}").get("errormsg").asText());
		// An empty evaluation array is rejected before anything is committed.
		assertEquals("入参评价结果对象SatisfiedMessageInfo不能为空！", call("SatisfiedService", "SatisfiedCommit", auth(),
				"{\"hospitalId\":\"1001\",\"satisfiedMessageInfo\":[]}").get("errormsg").asText());
		// a channel without the survey function may not commit
		assertEquals("没有权限访问SatisfiedService", call("SatisfiedService", "SatisfiedCommit", kiosk("KIOSK01", ""),
				"{\"hospitalId\":\"1001\",\"satisfiedMessageInfo\":[{\"SM_OID\":\"O1001\"}]}").get("errormsg").asText());
	}

	@Test
	public void triageFromBodyPartToDoctor() throws Exception {
		// querytype 2 with sexType 1 returns B1 and B2; querytype 3 returns the B2x parts instead.
		assertEquals("B1,B2", names(call("SmartMedicalService", "GetBodyPartsList", auth(), "{" + PAGE + ",\"querytype\":2,\"sexType\":1}").get("arrinfo"), "bqId"));
		// The symptom is looked up under part B21 within B2, and the reply also carries the parent
		// part's name.
		JsonNode spt = call("SmartMedicalService", "GetSymptomListByCon", auth(), "{" + PAGE + ",\"parentBqId\":\"B2\",\"bqId\":\"B21\"}");
		assertEquals("胸痛/胸部", spt.get("arrinfo").get(0).get("sptName").asText() + "/" + spt.get("arrinfo").get(0).get("parentBqName").asText());
		assertEquals("SD21,SD22", names(call("SmartMedicalService", "GetSymptomDetailsListByCon", auth(), "{" + PAGE + ",\"sptId\":\"S2\"}").get("arrinfo"), "sptdId"));
		// Symptom S2 with detail SD21, shared by the disease, department and doctor lookups below.
		String sd = "{" + PAGE + ",\"sptId\":\"S2\",\"sptdId\":\"SD21\"}";
		assertEquals("冠心病,心绞痛", names(call("SmartMedicalService", "GetSymptomLinkDisListByCon", auth(), sd).get("arrinfo"), "diseaseName"));
		assertEquals("心血管内科", names(call("SmartMedicalService", "GetSymptomLinkDeptListByCon", auth(), sd).get("arrinfo"), "deptName"));
		// Doctor lists come back under doctorInfo instead of arrinfo.
		assertEquals("王建国", names(call("SmartMedicalService", "GetSymptomLinkDocListByCon", auth(), sd).get("doctorInfo"), "doctorname"));
	}

	@Test
	public void triageByDisease() throws Exception {
		// The disease queries read the key as HospitalId, so PAGE's key is renamed; both diseases
		// are asked for in one call.
		String dis = "{" + PAGE.replace("hospitalId", "HospitalId") + ",\"symptomDiseaseInfo\":[{\"DISEASE_ID\":\"DIS1\"},{\"DISEASE_ID\":\"DIS2\"}]}";
		// 冠心病 belongs to 心血管内科, 心绞痛 to 内科 (no doctors of its own)
		assertEquals("内科,心血管内科", names(call("SmartMedicalService", "QueryDeptByDisease", auth(), dis).get("info"), "deptname"));
		// Kept as a node so that its first doctor can be compared whole against the symptom route.
		JsonNode doctors = call("SmartMedicalService", "QueryDoctorByDisease", auth(), dis).get("doctorInfo");
		assertEquals("王建国", names(doctors, "doctorname"));
		// the same doctor as by symptom (GetSymptomLinkDocListByCon), column for column
		assertEquals(call("SmartMedicalService", "GetSymptomLinkDocListByCon", auth(), "{" + PAGE + ",\"sptId\":\"S2\",\"sptdId\":\"SD21\"}")
				.get("doctorInfo").get(0), doctors.get(0));
	}

	@Test
	public void triageRulesAndChecks() throws Exception {
		// second-level parts for women include 乳房, for men not
		assertEquals("B21,B22", names(call("SmartMedicalService", "GetBodyPartsList", auth(), "{" + PAGE + ",\"querytype\":3,\"sexType\":3}").get("arrinfo"), "bqId"));
		// With sexType 2, only B21 is returned, compared with two parts for sexType 3.
		assertEquals("B21", names(call("SmartMedicalService", "GetBodyPartsList", auth(), "{" + PAGE + ",\"querytype\":3,\"sexType\":2}").get("arrinfo"), "bqId"));
		// Querytype 4 falls outside the accepted values and yields an error.
		assertEquals("入参Querytype为空或错误！", call("SmartMedicalService", "GetBodyPartsList", auth(), "{" + PAGE + ",\"querytype\":4,\"sexType\":1}").get("errormsg").asText());
		// sptdId is missing, so the detail ID check fails.
		assertEquals("入参症状详情ID不能为空！", call("SmartMedicalService", "GetSymptomLinkDocListByCon", auth(), "{" + PAGE + ",\"sptId\":\"S2\"}").get("errormsg").asText());
		// An empty disease array is refused.
		assertEquals("入参疾病对象不能为空！", call("SmartMedicalService", "QueryDoctorByDisease", auth(), "{" + PAGE.replace("hospitalId", "HospitalId") + ",\"symptomDiseaseInfo\":[]}").get("errormsg").asText());
		// Symptom S1 with detail SD11 links to no disease, so the reply carries an errormsg in
		// place of rows.
		assertEquals("很抱歉,未查找到数据", call("SmartMedicalService", "GetSymptomLinkDisListByCon", auth(), "{" + PAGE + ",\"sptId\":\"S1\",\"sptdId\":\"SD11\"}").get("errormsg").asText());
	}

	@Test
	public void tokenAppliedVerifiesAndIsReplaced() throws Exception {
		// Reads the channel's key and the token lifetime; the assertion joins the two with '/'.
		JsonNode key = call("SecureMachineService", "GetEncryptMessage", kiosk("KIOSK01", ""));
		assertEquals("k1-secret/30", key.get("privateKey").asText() + "/" + key.get("expiresTime").asText());
		// KIOSK01's version differs from the version reported for the auth() channel.
		assertEquals("2.1.0", call("SecureMachineService", "GetResourceVersion", kiosk("KIOSK01", "")).get("versionId").asText());
		// the newest of the channel's versions
		assertEquals("V2", call("SecureMachineService", "GetResourceVersion", auth()).get("versionId").asText());
		// Applying needs only the channel's own key; the header token stays empty.
		String t1 = call("SecureMachineService", "ApplyGetTokenMsg", kiosk("KIOSK01", ""), "{\"privateKey\":\"k1-secret\"}").get("token").asText();
		assertEquals("验证成功！", call("SecureMachineService", "VerifyTokenOverdue", kiosk("KIOSK01", t1)).get("errormsg").asText());
		String t2 = call("SecureMachineService", "ApplyGetTokenMsg", kiosk("KIOSK01", ""), "{\"privateKey\":\"k1-secret\"}").get("token").asText();
		// Each application issues a fresh token.
		assertNotEquals(t1, t2);
		assertEquals("1", call("SecureMachineService", "VerifyTokenOverdue", kiosk("KIOSK01", t2)).get("rc").asText());
		// the replaced token still passes: it has not expired yet
		assertEquals("1", call("SecureMachineService", "VerifyTokenOverdue", kiosk("KIOSK01", t1)).get("rc").asText());
		// Prefixing one character makes the token unknown, which is reported differently from an
		// expired one.
		assertEquals("传入的token不正确！", call("SecureMachineService", "VerifyTokenOverdue", kiosk("KIOSK01", "x" + t1)).get("errormsg").asText());
	}

	@Test
	public void tokenExpires() throws Exception {
		// KIOSK02 tokens live 0 minutes: after the second of issue they are expired
		String t = call("SecureMachineService", "ApplyGetTokenMsg", kiosk("KIOSK02", ""), "{\"privateKey\":\"k2-secret\"}").get("token").asText();
		// Sleeping more than a second makes the verification land in a later second than the
		// issue, even if the token was issued just before a second boundary.
		Thread.sleep(1100);
		assertEquals("token过期，请重新申请！", call("SecureMachineService", "VerifyTokenOverdue", kiosk("KIOSK02", t)).get("errormsg").asText());
	}

	@Test
	public void kioskChecks() throws Exception {
		// The body has no privateKey.
		assertEquals("入参私钥不能为空！", call("SecureMachineService", "ApplyGetTokenMsg", kiosk("KIOSK01", ""), "{}").get("errormsg").asText());
		// KIOSK02's key does not match KIOSK01.
		assertEquals("私钥不正确！", call("SecureMachineService", "ApplyGetTokenMsg", kiosk("KIOSK01", ""), "{\"privateKey\":\"k2-secret\"}").get("errormsg").asText());
		// The auth() channel is not set up for tokens.
		assertEquals("该渠道未开启token效验机制！", call("SecureMachineService", "ApplyGetTokenMsg", auth(), "{\"privateKey\":\"k1-secret\"}").get("errormsg").asText());
		// No key is configured for the auth() channel.
		assertEquals("该渠道未配置秘钥信息！", call("SecureMachineService", "GetEncryptMessage", auth()).get("errormsg").asText());
		// An empty header token is refused before any lookup.
		assertEquals("入参token值不能为空！", call("SecureMachineService", "VerifyTokenOverdue", kiosk("KIOSK01", "")).get("errormsg").asText());
		// KIOSK02 has no resource versions.
		assertEquals("根据渠道获取接口版本信息返回空！", call("SecureMachineService", "GetResourceVersion", kiosk("KIOSK02", "")).get("errormsg").asText());
	}
}
