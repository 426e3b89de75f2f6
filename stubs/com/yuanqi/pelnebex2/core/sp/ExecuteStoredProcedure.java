// Stand-in for the outside library com.yuanqi.pelnebex2 (bean-to-HIS mapping): ExecuteStoredProcedure runs the stored procedure of a HIS definition
// (definitions and mechanism: com.yuanqi.pelnebex2.core.HisDefines).
package com.yuanqi.pelnebex2.core.sp;

import com.yuanqi.pelnebex2.core.HisDefines;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public class ExecuteStoredProcedure extends HisDefines {

	public ExecuteStoredProcedure() {
		super(null);
	}

	public ExecuteStoredProcedure(String settingsFile) {
		super(settingsFile);
	}

	public ExecuteStoredProcedure(InterHisPubConInfo coninfo) {
		super(null);
	}
}
