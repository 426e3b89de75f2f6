// Stand-in for the outside logging library pnblog (class pnblog.PnbLogging), written over java.util.logging.
package pnblog;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PnbLogging {

	private final Logger logger;
	private boolean debug = true;
	private boolean trace = false;
	private boolean warning = true;

	public PnbLogging(String name) {
		logger = Logger.getLogger(name);
	}

	public PnbLogging(Class<?> cls, boolean debug, boolean trace, boolean warning) {
		this(cls.getName());
		this.debug = debug;
		this.trace = trace;
		this.warning = warning;
	}

	public static PnbLogging getLogger(String name, boolean debug, boolean trace, boolean warning) {
		PnbLogging log = new PnbLogging(name);
		log.debug = debug;
		log.trace = trace;
		log.warning = warning;
		return log;
	}

	public boolean isDebug() {
		return debug;
	}

	public boolean isTrace() {
		return trace;
	}

	public boolean isWarning() {
		return warning;
	}

	public void addDebug(String msg) {
		if (debug)
			logger.log(Level.FINE, msg);
	}

	public void addTrace(String msg) {
		if (trace)
			logger.log(Level.FINER, msg);
	}

	public void addWarning(String msg) {
		if (warning)
			logger.log(Level.WARNING, msg);
	}

	public void addInfo(String msg) {
		logger.log(Level.INFO, msg);
	}

	public void addError(String msg) {
		logger.log(Level.SEVERE, msg);
	}

	public void addError(Exception e) {
		logger.log(Level.SEVERE, String.valueOf(e), e);
	}

	public void addError(String msg, Exception e) {
		logger.log(Level.SEVERE, msg, e);
	}
}
