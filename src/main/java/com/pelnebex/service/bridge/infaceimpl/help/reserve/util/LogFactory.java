/*
 * Writes entry, completion and error log lines through one shared logger whose debug, trace and
 * warning switches come from the log configuration. A method calls logAccessAndReturnHasNull or
 * logAccessAndThrowsNullPointerException on entry, which name the calling method from the stack
 * and treat null or empty-string arguments as missing. On the way out it calls logFinish, or
 * logAndThrow on failure. filterNullAndLog instead wraps an object in a dynamic proxy, so each
 * interface call is logged and is skipped with a fallback value when an argument is missing.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve.util;

import com.pelnebex.common.utils.ReadLogConfigHelper;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.collections.Predicate;

import pnblog.PnbLogging;

public class LogFactory {
	/**
	 * Built once at class load; Boolean.parseBoolean turns a missing property, or any value other
	 * than true, into false, so an absent setting switches that level off.
	 */
	public final static PnbLogging LOG = PnbLogging.getLogger("powerrst", Boolean.parseBoolean(ReadLogConfigHelper.getProperties("debug")), Boolean.parseBoolean(ReadLogConfigHelper.getProperties("trace")), Boolean.parseBoolean(ReadLogConfigHelper.getProperties("warning")));

	/**
	 * Reads the configuration again on every call and asks PnbLogging for a logger with the same
	 * name and switches, instead of reading the LOG field.
	 */
	public static PnbLogging getLog() {
		return PnbLogging.getLogger("powerrst", Boolean.parseBoolean(ReadLogConfigHelper.getProperties("debug")), Boolean.parseBoolean(ReadLogConfigHelper.getProperties("trace")), Boolean.parseBoolean(ReadLogConfigHelper.getProperties("warning")));
	}

	/**
	 * Chooses the language of the message constants below; because it is false, each constant
	 * takes its Chinese text.
	 */
	private static final boolean ENGLISH = false;

	public static final String ARGS = ENGLISH ? "args:" : "入参:";

	public static final String ACCESS = ENGLISH ? "entering " : "进入";

	public static final String SUCCESS_WITH_RETURN = ENGLISH ? " method total completed, the result is :" : "方法执行完毕结果为：";

	public static final String SUCCESS_WITHOUT_RETURN = ENGLISH ? " method total completed." : "方法执行完毕";

	public static final String NULL_MESSAGE = ENGLISH ? ",because there exists null parameter." : "方法未执行，因为有参数为null";

	/**
	 * Logs an entry line and returns true when an argument is null or an empty string, so the
	 * caller decides whether to go on. For example, Svc.run calling it with ("a", "") logs an
	 * error that names Svc.run, with the args rendered as [a, ].
	 */
	public static boolean logAccessAndReturnHasNull(final Object... args) {
		// whoCallMe has to be called directly from this public method so that its fixed stack
		// index lands on this method's caller.
		final String caller = whoCallMe();
		final boolean hasNull = hasNull(args);
		if (hasNull) {
			LOG.addError(new StringBuilder(ACCESS).append(caller).append(NULL_MESSAGE).append(ARGS).append(Arrays.deepToString(args)).toString());
		} else {
			LOG.addInfo(new StringBuilder(ACCESS).append(caller).append(args.length == 0 ? "" : new StringBuilder(ARGS).append(Arrays.deepToString(args)).toString()).toString());
		}
		return hasNull;
	}

	/**
	 * Runs the same check as logAccessAndReturnHasNull, but throws a bare NullPointerException
	 * after logging the error, so a normal return always yields false.
	 */
	public static boolean logAccessAndThrowsNullPointerException(final Object... args) {
		final boolean hasNull = hasNull(args);
		final String caller = whoCallMe();
		if (!hasNull) {
			LOG.addInfo(new StringBuilder(ACCESS).append(caller).append(args.length == 0 ? "" : new StringBuilder(ARGS).append(Arrays.deepToString(args)).toString()).toString());
		} else {
			LOG.addError(new StringBuilder(ACCESS).append(caller).append(NULL_MESSAGE).append(ARGS).append(Arrays.deepToString(args)).toString());
			throw new NullPointerException();
		}
		return hasNull;
	}

	/**
	 * An empty string counts as missing just like null, and an empty args array gives false.
	 */
	private static boolean hasNull(final Object... args) {
		for (final Object object : args) {
			if (object == null || "".equals(object)) {
				return true;
			}
		}
		return false;
	}

	public static void logFinish(Object result) {
		final String caller = whoCallMe();
		LOG.addInfo(new StringBuilder(caller).append(SUCCESS_WITH_RETURN).append(result).toString());
	}

	public static void logFinish() {
		final String caller = whoCallMe();
		LOG.addInfo(new StringBuilder(caller).append(SUCCESS_WITHOUT_RETURN).toString());
	}

	/**
	 * Logs the exception, rethrows unchecked exceptions unchanged and wraps checked ones in a
	 * RuntimeException, so this method never returns normally.
	 */
	public static void logAndThrow(Exception e) {
		whoCallMe();
		LOG.addError(e);
		if (e instanceof RuntimeException) {
			throw (RuntimeException) e;
		} else {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Index 2 skips getStackTrace and whereAmI, so the result names the method that called
	 * whereAmI, as the qualified class name followed by the method name.
	 */
	public static String whereAmI() {
		StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];
		return new StringBuilder(stackTraceElement.getClassName()).append('.').append(stackTraceElement.getMethodName()).toString();
	}

	// index 3 skips getStackTrace, whoCallMe itself and the logging method that called it
	private static String whoCallMe() {
		StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
		return new StringBuilder(stackTraceElement.getClassName()).append('.').append(stackTraceElement.getMethodName()).toString();
	}

	/**
	 * The proxy implements only the interfaces that tmp's class declares directly, so callers must
	 * cast it to one of them. sb is shared by the handler and the predicate, which writes the
	 * argument summary into it.
	 */
	private static Object logProxy(final Object tmp, final StringBuilder sb, Predicate predicate) {
		return Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), tmp.getClass().getInterfaces(), new InvocationHandler() {

			@Override
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				String warnning = null;
				// start a fresh message for each call
				sb.setLength(0);
				// The predicate runs first and has already appended args:[...] to sb, so the class
				// and method name follow the argument summary in the logged line.
				if (predicate.evaluate(args)) {
					sb.append(tmp.getClass().getName());
					sb.append('.');
					sb.append(method.getName());
					sb.append(NULL_MESSAGE);
					LOG.addInfo(sb.toString());
					return errorReturn(method);
				} else {
					sb.append(tmp.getClass().getName());
					sb.append('.');
					sb.append(method.getName());
					sb.append(ACCESS);
					LOG.addInfo(sb.toString());
				}
				Object result = null;
				try {
					result = method.invoke(tmp, args);
					if (method.getReturnType() == null) {
						LOG.addInfo(new StringBuilder(tmp.getClass().getSimpleName()).append('.').append(method.getName()).append(SUCCESS_WITHOUT_RETURN).toString());
					} else {
						LOG.addInfo(new StringBuilder(tmp.getClass().getSimpleName()).append('.').append(method.getName()).append(SUCCESS_WITH_RETURN).append(result).toString());
					}
					return result;
				} catch (InvocationTargetException e) {
					// The target's exception is logged and replaced by the errorReturn fallback
					// for the method's return type.
					LOG.addError((Exception) e.getTargetException());
					return errorReturn(method);
				}
			}
		});
	}

	/**
	 * The fallback is -1 for int or Integer returns, the zero value for other primitives and null
	 * for everything else.
	 */
	private static Object errorReturn(Method method) {
		Class returnType = method.getReturnType();
		if (returnType == null) {
			return null;
		}
		if (returnType.equals(int.class) || returnType.equals(Integer.class)) {
			return -1;
		}
		if (returnType.isPrimitive() && !returnType.equals(void.class)) {
			// A new one-element primitive array holds that type's default value (0, 0.0, false or
			// the zero char), and Array.get returns it boxed, for example 0L for long.
			return Array.get(Array.newInstance(returnType, 1), 0);
		}
		return null;
	}

	/**
	 * Each proxy gets its own StringBuilder, which is shared only between its predicate and its
	 * handler.
	 */
	public static Object filterNullAndLog(final Object tmp) {
		final StringBuilder sb = new StringBuilder();
		return logProxy(tmp, sb, new Predicate() {

			@Override
			public boolean evaluate(Object arg) {
				// A method without parameters receives a null args array, which counts as having
				// no missing argument.
				if (arg == null) {
					return false;
				}

				boolean isNull = false;
				Object[] objects = (Object[]) arg;
				sb.append("args:");
				for (Object object : objects) {
					if (object == null || "".equals(object)) {
						isNull = true;
						sb.append("[null]");
						continue;
					}

					// Arrays and collections are summarized by length or size rather than printed
					// in full, for example [a collection of size 3].
					if (object.getClass().isArray()) {
						sb.append("[a array of length ");
						sb.append(Array.getLength(object));
						sb.append(']');
					} else if (object instanceof Collection) {
						sb.append("[a collection of size ");
						sb.append(((Collection) object).size());
						sb.append(']');
					} else {
						sb.append('[');
						sb.append(object);
						sb.append(']');
					}
				}

				return isNull;
			}
		});

	}

	/**
	 * Logger variant that puts [caller] in front of every message; whoCallMe's index 3 resolves to
	 * the method that called one of these overrides.
	 */
	static class MyLog extends PnbLogging {

		public MyLog(String fileName) {
			super(fileName);
		}

		@Override
		public void addDebug(String msg) {
			super.addDebug(new StringBuilder(String.valueOf('[')).append(whoCallMe()).append(']').append(msg).toString());
		}

		@Override
		public void addError(String msg) {
			super.addError(new StringBuilder(String.valueOf('[')).append(whoCallMe()).append(']').append(msg).toString());
		}

		@Override
		public void addInfo(String msg) {
			super.addInfo(new StringBuilder(String.valueOf('[')).append(whoCallMe()).append(']').append(msg).toString());
		}

		@Override
		public void addTrace(String msg) {
			super.addTrace(new StringBuilder(String.valueOf('[')).append(whoCallMe()).append(']').append(msg).toString());
		}

		@Override
		public void addWarning(String msg) {
			super.addWarning(new StringBuilder(String.valueOf('[')).append(whoCallMe()).append(']').append(msg).toString());
		}

		@Override
		public String toString() {
			return "MyPnbLog";
		}
	}
}
