// Stand-in for the outside client library pnbclient: command SQLCommandService (runs SQL text given as text, over JDBC; see PnbClientBase).
package pnbclient.command;

import pnbclient.PnbClientBase;

public class SQLCommandService extends PnbClientBase {

	public SQLCommandService() {
	}

	public SQLCommandService(String hostAddress, String protocolAdapter) {
		super(hostAddress, protocolAdapter);
	}
}
