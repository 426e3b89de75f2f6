// Stand-in for the outside client library pnbclient: alias SQLCommandService (runs the named SQL of the alias catalog, see AliasCatalog).
package pnbclient.alias;

import pnbclient.PnbClientBase;
import pnbclient.exception.PNBClientException;

public class SQLCommandService extends PnbClientBase {

	public SQLCommandService() {
	}

	public SQLCommandService(String hostAddress, String protocolAdapter) {
		super(hostAddress, protocolAdapter);
	}

	@Override
	protected String resolve(String alias) throws PNBClientException {
		return AliasCatalog.get(alias);
	}
}
