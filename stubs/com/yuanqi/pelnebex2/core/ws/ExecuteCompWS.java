// Stand-in for the outside library com.yuanqi.pelnebex2 (bean-to-HIS mapping): ExecuteCompWS runs the definition of a
// component/web service call against the HIS connection like an sp one
// (definitions and mechanism: com.yuanqi.pelnebex2.core.HisDefines).
package com.yuanqi.pelnebex2.core.ws;

import com.yuanqi.pelnebex2.core.HisDefines;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public class ExecuteCompWS extends HisDefines {

	public ExecuteCompWS() {
		super(null);
	}

	public ExecuteCompWS(InterHisPubConInfo coninfo) {
		super(null);
	}
}
