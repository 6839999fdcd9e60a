/*
 * Stand-in for the application server's pool JDBC driver, for tests and the example only: it is
 * not the server's driver and has no pool. "jdbc:weblogic:pool:NAME" is handed on to
 * DriverManager with the JDBC URL in the system property weblogic.jdbc.pool.NAME.
 */
package weblogic.jdbc.pool;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class Driver implements java.sql.Driver
{
	private static final String PREFIJO = "jdbc:weblogic:pool:";

	static
	{
		try{
			DriverManager.registerDriver(new Driver());
		}catch(SQLException e){throw new ExceptionInInitializerError(e);}
	}

	/**
	 * URL JDBC de la propiedad del sistema sPropiedad; SQLException si no está definida.
	 */
	protected static String destino(String sPropiedad) throws SQLException
	{
		String sUrl = System.getProperty(sPropiedad);
		if(sUrl == null){
			throw new SQLException("No está definida la propiedad " + sPropiedad);
		}
		return sUrl;
	}

	public Connection connect(String sUrl, Properties info) throws SQLException
	{
		if(!acceptsURL(sUrl)){
			return null;
		}
		return DriverManager.getConnection(destino("weblogic.jdbc.pool." + sUrl.substring(PREFIJO.length())));
	}

	public boolean acceptsURL(String sUrl)
	{
		return sUrl != null && sUrl.startsWith(PREFIJO);
	}

	public DriverPropertyInfo[] getPropertyInfo(String sUrl, Properties info)
	{
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion()
	{
		return 1;
	}

	public int getMinorVersion()
	{
		return 0;
	}

	public boolean jdbcCompliant()
	{
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		throw new SQLFeatureNotSupportedException();
	}
}
