// Stand-in for the outside library com.yuanqi.pelnebex2 (bean-to-HIS mapping): ExecuteSqlCommand runs the SQL of a HIS definition
// (definitions and mechanism: com.yuanqi.pelnebex2.core.HisDefines).
package com.yuanqi.pelnebex2.core.sql;

import com.yuanqi.pelnebex2.core.HisDefines;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

public class ExecuteSqlCommand extends HisDefines {

	public ExecuteSqlCommand() {
		super(null);
	}

	public ExecuteSqlCommand(String settingsFile) {
		super(settingsFile);
	}

	public ExecuteSqlCommand(InterHisPubConInfo coninfo) {
		super(null);
	}
}
