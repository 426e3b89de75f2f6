// Stand-in for the outside client library pnbclient: command SingleDBTransactionService (transaction service (set up like the others) given as text, over JDBC; see PnbClientBase).
package pnbclient.command;

import pnbclient.PnbClientBase;

public class SingleDBTransactionService extends PnbClientBase {

	public SingleDBTransactionService() {
	}

	public SingleDBTransactionService(String hostAddress, String protocolAdapter) {
		super(hostAddress, protocolAdapter);
	}
}
