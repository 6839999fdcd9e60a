/*
 * Stand-in for the application server's Oracle OCI JDBC driver, for tests and the example only:
 * it is not the server's driver. "jdbc:weblogic:oracle" with the properties user, password and
 * server is handed on to DriverManager with the JDBC URL in the system property
 * weblogic.jdbc.oci.SERVER, and the same user and password.
 */
package weblogic.jdbc.oci;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class Driver extends weblogic.jdbc.pool.Driver
{
	static
	{
		try{
			DriverManager.registerDriver(new Driver());
		}catch(SQLException e){throw new ExceptionInInitializerError(e);}
	}

	public Connection connect(String sUrl, Properties info) throws SQLException
	{
		if(!acceptsURL(sUrl)){
			return null;
		}
		return DriverManager.getConnection(destino("weblogic.jdbc.oci." + info.getProperty("server")),
				info.getProperty("user"), info.getProperty("password"));
	}

	public boolean acceptsURL(String sUrl)
	{
		return "jdbc:weblogic:oracle".equals(sUrl);
	}
}
