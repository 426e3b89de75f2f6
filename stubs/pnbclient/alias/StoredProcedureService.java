// Stand-in for the outside client library pnbclient: alias StoredProcedureService (runs the named SQL of the alias catalog, see AliasCatalog).
package pnbclient.alias;

import pnbclient.PnbClientBase;
import pnbclient.exception.PNBClientException;

public class StoredProcedureService extends PnbClientBase {

	public StoredProcedureService() {
	}

	public StoredProcedureService(String hostAddress, String protocolAdapter) {
		super(hostAddress, protocolAdapter);
	}

	@Override
	protected String resolve(String alias) throws PNBClientException {
		return AliasCatalog.get(alias);
	}
}
