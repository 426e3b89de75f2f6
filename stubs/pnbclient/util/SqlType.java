// Stand-in for the outside client library pnbclient: SQL type codes for OUT parameters (java.sql.Types values).
package pnbclient.util;

import java.sql.Types;

public class SqlType {
	public static final int INTEGER = Types.INTEGER;
	public static final int VARCHAR = Types.VARCHAR;
	public static final int DECIMAL = Types.DECIMAL;
}
