// Stand-in for the outside client library pnbclient: command MultiDBTransactionService (set up like the other command services; runs SQL text over JDBC, see PnbClientBase).
package pnbclient.command;

import pnbclient.PnbClientBase;

public class MultiDBTransactionService extends PnbClientBase {

	public MultiDBTransactionService() {
	}

	public MultiDBTransactionService(String hostAddress, String protocolAdapter) {
		super(hostAddress, protocolAdapter);
	}
}
