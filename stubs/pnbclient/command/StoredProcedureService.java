// Stand-in for the outside client library pnbclient: command StoredProcedureService (runs procedure calls given as text, over JDBC; see PnbClientBase).
package pnbclient.command;

import pnbclient.PnbClientBase;

public class StoredProcedureService extends PnbClientBase {

	public StoredProcedureService() {
	}

	public StoredProcedureService(String hostAddress, String protocolAdapter) {
		super(hostAddress, protocolAdapter);
	}
}
