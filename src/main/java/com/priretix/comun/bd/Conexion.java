package com.priretix.comun.bd;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.LinkedList;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Una conexión es el medio para comunicarse con la base de datos.
 * Con esta clase se pueden abrir conexiones implícitas, explícitas e
 * implícitas utilizando el pool.
 */
public class Conexion
{
	protected static final int CON_MODO_ALTA = 1;
	protected static final int CON_MODO_CAMBIO = 2;
	protected static final int CON_MODO_BAJA = 3;
	protected static final int CON_MODO_SIN_CAMBIO = 0;

	
	/**
	 * True only after setConexion. cierraConexion then closes the statement but leaves the
	 * supplied Connection open, and resets this flag.
	 */
	private boolean bConexionHeredada = false;
	
// Statement que se usará para la ejecución de las consultas normales
	protected Statement st;
	
// Callable statement para ejecución de procedimientos
	protected CallableStatement sto;

// Result set donde se guardará el resultado de la consulta normal
	protected ResultSet rs;
	/**
	 * A null value means "not connected" for isConectado. cierraConexion sets it back to null.
	 */
	protected Connection conn;

	/**
	 * ejecutaSp rewrites this text, removing the type letter after each '?'. After that call it
	 * holds the SQL that was actually prepared.
	 */
	protected String sSql;	// Almacena la última consulta


/**
 * Constructor
 */
	
	public Conexion()
    {
	    rs = null;
	    st = null;
	    sto = null;
    }
	
	
	
	/**
	 * Obtener el objeto conexión de la conexión actual
	 * @return Conexión actual
	 */
	public Connection getConexion()
	{
		return this.conn;
	}
	
	
	/**
	 * Reemplazar el objeto conexión completamente. Éste se reemplaza por el objeto conexión
	 * que se pasa como parámetro, de manera que si se tiene una conexión ya abierta desde
	 * afuera, se puede utilizar todas la capacidades de ésta clase. 
	 * @param cconn Objeto conexión
	 */
	
	public void setConexion(Connection cconn)
	{
		try{
			this.conn = cconn;
			this.bConexionHeredada = true;
			// The statement is created at once so the ejecutaSql methods work on the supplied
			// connection. If this fails, the error is only printed and conn and the flag stay set.
			this.st = this.conn.createStatement();
		}catch(Exception e){e.printStackTrace();}
	}
	
	
	
	/** 
	 * Abrir una conexión utilizando el pool de conexiones
	 * @param sPool Nombre del pool de conexiones
	 */
	
	public void abreConexion(String sPool) throws Exception
	{
	
		// Loading the driver class makes the pool URL usable through DriverManager. For example,
		// pool "CORP" gives "jdbc:weblogic:pool:CORP".
		Class.forName("weblogic.jdbc.pool.Driver").newInstance();
		conn = DriverManager.getConnection("jdbc:weblogic:pool:"+sPool, null);
		st = conn.createStatement();
		
	}

	
	/** 
	 * Abrir una conexión usando JNDI (pool JTS)
	 * @param sDataSource Nombre del pool JTS
	 */
	
	public void abreConexionJts(String sDataSource) throws Exception
	{
		try{
		Context contexto = new InitialContext();
		DataSource ds = (DataSource)contexto.lookup(sDataSource);
		conn = ds.getConnection();
		st = conn.createStatement();
		}catch(Exception e){e.printStackTrace();throw e;}
	}
	
	
	
   /**
	* Abrir la conexión con los parámetros por default:
	* CORP
	*/

	public void abreConexion() throws Exception
	{
		abreConexion("CORP");
	}

   /**
    * Conexión implícita a la base de datos
    * 
    * @param sUsuario  	Usuario de ORACLE
    * @param sContrasena 	Contraseña de ORACLE
    * @param sServidor	Nombre del servicio
    */

	public void abreConexion(String sUsuario, String sContrasena, String sServidor) throws Exception
	{
		Properties props = new Properties();
		props.put("user",sUsuario);
		props.put("password", sContrasena);
		props.put("server", sServidor);

		// The driver instance is asked for the connection directly, using the user, password and
		// server properties.
		Driver myDriver = (Driver)Class.forName("weblogic.jdbc.oci.Driver").newInstance();
		conn = myDriver.connect("jdbc:weblogic:oracle", props);
		st = conn.createStatement();
	}

   /**
    * Cerrar conexión
    */

	
	public void cierraConexion()
	{
		try{
			// Statements that were never created are skipped, so conn is still closed and cleared.
			if(sto!=null){
				sto.close();
			}
			if(st!=null){
				st.close();
			}
			if(bConexionHeredada==false){
				conn.close();
			}
			conn = null;
		}catch(Exception e){e.printStackTrace();}
		
		/*
		 * Reinicializar el indicador de conexión heredada
		 */
		
		bConexionHeredada = false;
		
	}

	
	
   /**
	* Determina si la conexión está iniciada o no
	* @return Indica si la conexión está iniciada o no
	*/

	public boolean isConectado()
    {
		if(conn!=null)
		{
	    	return true;
		}
		return false;
	}

   /**
	* Ejecuta una consulta de SP sobre una conexión
	*/

	public void ejecutaSp() throws SQLException
	{

		// Each '?' in sSql must be followed by one type letter: C CHAR, R OTHER, I INTEGER, F
		// FLOAT, B DOUBLE, T TIME. Any other letter maps to OTHER. Every marker is registered as
		// an OUT parameter in order, so "{call p(?I,?C)}" becomes "{call p(?,?)}" with INTEGER at
		// 1 and CHAR at 2.
		int iIndice=0;
		// At most 10 markers are allowed. An eleventh throws ArrayIndexOutOfBoundsException.
		int iTipos[] = new int[10];
		String sTipo = "";
		String sTemp = "";
		int iTipo=0;
		int iParametros=0;
		int iTamano=0;

		iTamano = sSql.length();

		/*
		 * Determinar parametros
		 */

		iIndice = sSql.indexOf("?");

		while(iIndice!=-1){

	    	// A '?' at the very end of the text has no letter, and substring throws.
	    	sTipo = sSql.substring(iIndice+1,iIndice+2);

	        if(sTipo.equals("C")){
	            iTipo = Types.CHAR;
	        }else if(sTipo.equals("R")){
	            iTipo = Types.OTHER;
	        }else if(sTipo.equals("I")){
	            iTipo = Types.INTEGER;
	        }else if(sTipo.equals("F")){
	            iTipo = Types.FLOAT;
	        }else if(sTipo.equals("B")){
				iTipo = Types.DOUBLE;
	        }else if(sTipo.equals("T")){
				iTipo = Types.TIME;
	        }else{
	        
	       		iTipo = Types.OTHER;
	        
	        }

	        // Keeps the text up to and including the '?', then continues scanning after the type
	        // letter.
	        sTemp += sSql.substring(0,iIndice+1);
		    sSql = sSql.substring(iIndice+2,iTamano);

	    	iTipos[iParametros] = iTipo;
		    iParametros +=1;

			iTamano = sSql.length();
		    iIndice = sSql.indexOf("?");

		}

		// With no markers sTemp is empty, so sSql is used unchanged.
		if(iParametros>0){
	    	sSql = sTemp+sSql;
		}

		// The call stays in sto so callers can read the OUT values after execute. The previous
		// call is closed first.
		if(sto!=null){
			sto.close();
		}
		sto = conn.prepareCall(sSql);

		/*
		 * Registrar parametros de salida
		 */
	 
		for(int iParametro=0;iParametro<iParametros;iParametro++){

		    // JDBC parameter indices start at 1.
		    sto.registerOutParameter(iParametro+1,iTipos[iParametro]);

		}

		sto.execute();

	}


	
	
	/*
	 * Ejecuta la consulta de procedimiento
	 */

	public void ejecutaSp(String sProcedimiento) throws SQLException
	{
	
		try{
	    	sSql = sProcedimiento;
	    	ejecutaSp();
		}catch(SQLException e){
			System.out.println("******************************");
			System.out.println("Error al ejecutar la siguiente consulta:");
			// By this point sSql may already have had some type letters removed.
			System.out.println(sSql);
			System.out.println("Detalle del error:");
			e.printStackTrace();
			System.out.println("******************************");
		    throw e;
		}
	
	}

	

   /**
	* Ejecuta la consulta SQL
	*
	* La consulta debe estar almacenada en el atributo "sSql" de la conexión
	*/
	
	public void ejecutaSql() throws SQLException
	{
        try
        {
            // The result replaces rs, which getConsultaLista and getConsultaRegistro read from.
            rs = st.executeQuery(sSql);
        }catch(Exception e){System.out.println("******************************");
		System.out.println("Error al ejecutar la siguiente consulta:");
		System.out.println(sSql);
		System.out.println("Detalle del error:");
		// Any exception is rethrown as an SQLException carrying only the message text.
		e.printStackTrace();System.out.println("******************************");throw new SQLException(e.getMessage());}

	}

   /**
	* Ejecuta la consulta SQL
	* @param sConsulta Consulta a realizar
	*/

	public void ejecutaSql(String sConsulta) throws SQLException
    {
        try
        {
            rs = st.executeQuery(sConsulta);
        }catch(Exception e){System.out.println("******************************");
		    System.out.println("Error al ejecutar la siguiente consulta:");
			System.out.println(sConsulta);
			System.out.println("Detalle del error:");
			e.printStackTrace();
			System.out.println("******************************");
			// The thrown SQLException has no message. The detail appears only in the printed
			// trace.
			throw new SQLException();}

    }
	
	
	/**
	 * Realiza una consulta (por default almacenada en el objeto conexión) y regresa el resultset
	 * @return resultSet regresado por la consulta
	 * @throws Exception
	 */
	public ResultSet ejecutaSqlRs() throws Exception
	{
		// The result is returned but not stored in rs, so getConsultaLista and getConsultaRegistro
		// do not see it.
		return st.executeQuery(sSql);
	}
	
	
	

	/**
	 * Actualiza datos. Regresa el número de registros afectados por la actualización.
	 * 
	 * @return Número de registros afectados por la actualización.
	 */
	public int ejecutaUpdate() throws SQLException
	{
	
	int iNumRegistros = 0;
	
		try{
		    iNumRegistros = st.executeUpdate(sSql);
		}catch(Exception e){
			System.out.println("******************************");
			System.out.println("Error al ejecutar la siguiente actualizacion de datos:");
			System.out.println(sSql);
			System.out.println("Detalle del error:");
			e.printStackTrace();System.out.println("******************************");
			throw new SQLException();}

	return iNumRegistros;
		
	}
	
	
	
	/**
	 * Devuelve una consulta en forma de lista. Cada elemento de la lista es un objeto registro,
	 * y cada registro es un objeto DefCampo, donde se almacena nombre y valor de cada columna.
	 * 
	 * @return Lista con los datos de la consulta.
	 */
	
	public LinkedList getConsultaLista() throws SQLException
	{
		ResultSetMetaData informacionConsulta = null;
		boolean bInicio = true;
		LinkedList lista = new LinkedList();
		int iTotColumnas = 0;
		String sColumnaNombre = "";
		String sColumnaValor = "";
	
		// Consumes every remaining row of rs. An empty result gives an empty list. Column metadata
		// is read once, on the first row.
		while(rs.next()){
			
			if(bInicio){
				
				informacionConsulta = rs.getMetaData();
				iTotColumnas = informacionConsulta.getColumnCount();
				bInicio = false;
				
			}
			
			Registro registro = new Registro();
			
			for(int iColumna=1;iColumna<=iTotColumnas;iColumna++){
				
				sColumnaNombre = informacionConsulta.getColumnName(iColumna);
				// Every column is read as a string. SQL NULL is stored as null.
				sColumnaValor = rs.getString(iColumna);
				
				registro.addDefCampo(sColumnaNombre,sColumnaValor);
		
			}
			
			lista.add(registro);

		}

		return lista;

	}
	
	
	
	
	
	
	
	
	
	
	/**
	 * Leer un registro de una consulta y devolverlo en forma de registro (objeto DefCampo)
	 * 
	 * @return Registro con la información de la consulta en formato objeto DefCampo. Null si ya no hay mas registros.
	 */
	
	public Registro getConsultaRegistro() throws SQLException
	{
		ResultSetMetaData informacionConsulta = null;
		boolean bInicio = true;
		int iTotColumnas = 0;
		String sColumnaNombre = "";
		String sColumnaValor = "";
		Registro registro = null;
	
		// Reads one row per call and returns null once rs is exhausted. Metadata is read again on
		// every call.
		if(rs.next()){
			
			if(bInicio){
				
				informacionConsulta = rs.getMetaData();
				iTotColumnas = informacionConsulta.getColumnCount();
				bInicio = false;
				
			}
			
			registro = new Registro();
			
			for(int iColumna=1;iColumna<=iTotColumnas;iColumna++){
				
				sColumnaNombre = informacionConsulta.getColumnName(iColumna);
				sColumnaValor = rs.getString(iColumna);
				
				registro.addDefCampo(sColumnaNombre,sColumnaValor);
		
			}
			
		}

		return registro;

	}
	
	
	
	
	
	
}
