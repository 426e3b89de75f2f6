// Stand-in for the outside client library pnbclient: command SingleDBTransactionService (set up like the other command services; runs SQL text over JDBC, see PnbClientBase).
package pnbclient.command;

import pnbclient.PnbClientBase;

public class SingleDBTransactionService extends PnbClientBase {

	public SingleDBTransactionService() {
	}

	public SingleDBTransactionService(String hostAddress, String protocolAdapter) {
		super(hostAddress, protocolAdapter);
	}
}
