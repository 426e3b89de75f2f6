// Stand-in for the outside client library pnbclient (platform server client): its exception with a return code.
package pnbclient.exception;

public class PNBClientException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int rc;

	public PNBClientException(int rc, String msg) {
		super(msg);
		this.rc = rc;
	}

	public PNBClientException(int rc, String msg, Throwable cause) {
		super(msg, cause);
		this.rc = rc;
	}

	public int getRc() {
		return rc;
	}
}
