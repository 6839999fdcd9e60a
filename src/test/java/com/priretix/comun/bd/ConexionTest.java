/*
 * Exercises Conexion through a small Productos subclass against one in-memory HSQLDB, which both
 * the stub pool driver and the stub OCI driver reach through system properties. creaBase rebuilds
 * the schema once per class. Each test then opens a connection by its own route, runs a query, an
 * update or a stored procedure, and checks what cierraConexion closes.
 */
package com.priretix.comun.bd;

import static org.junit.Assert.*;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.LinkedList;

import org.junit.BeforeClass;
import org.junit.Test;

import com.priretix.comun.util.Fecha2;

public class ConexionTest {

	static final String URL = "jdbc:hsqldb:mem:corp";

	/** Clase de acceso a datos como las de la aplicación. */
	static class Productos extends Conexion {

		LinkedList consulta() throws SQLException {
			sSql = "select clave, nombre from producto order by clave";
			ejecutaSql();
			return getConsultaLista();
		}

		ResultSet cuenta() throws Exception {
			sSql = "select count(*) from producto";
			return ejecutaSqlRs();
		}

		int actualiza(String sConsulta) throws SQLException {
			sSql = sConsulta;
			return ejecutaUpdate();
		}

		CallableStatement resumen() throws SQLException {
			// ejecutaSp leaves the CallableStatement in sto, and the test reads the integer and
			// character outputs by position.
			ejecutaSp("{call resumen(?I,?C)}");
			return sto;
		}
	}

	@BeforeClass
	public static void creaBase() throws Exception {
		System.setProperty("weblogic.jdbc.pool.CORP", URL);
		System.setProperty("weblogic.jdbc.oci.ORCL", URL);
		Statement st = DriverManager.getConnection(URL, "SA", "").createStatement();
		// The named in-memory database lasts for the whole JVM, so the schema is dropped before
		// the tables are created again.
		st.execute("drop schema public cascade");
		st.execute("create table producto(clave integer primary key, nombre varchar(20))");
		st.execute("insert into producto values(1, 'Lapiz'), (2, 'Goma')");
		st.execute("create table evento(fecha timestamp)");
		// The outputs are 2, the row count, and 'total', which fills char(5) exactly.
		st.execute("create procedure resumen(out iTotal integer, out sNombre char(5)) reads sql data"
				+ " begin atomic set iTotal = (select count(*) from producto); set sNombre = 'total'; end");
	}

	static void leeProductos(Productos p) throws SQLException {
		LinkedList lista = p.consulta();
		assertEquals(2, lista.size());
		// Field names come back in upper case. Index 1 is clave 2 because of the order by.
		assertEquals("Goma", ((Registro) lista.get(1)).getDefCampo("NOMBRE"));
	}

	@Test
	public void abreConexionPoolYCierra() throws Exception {
		Productos p = new Productos();
		p.abreConexion();
		assertTrue(p.isConectado());
		leeProductos(p);
		Connection conn = p.getConexion();
		p.cierraConexion();
		assertFalse(p.isConectado());
		assertTrue(conn.isClosed());
		// No weblogic.jdbc.pool.NINGUNO property exists, so the stub driver throws SQLException.
		assertThrows(SQLException.class, () -> p.abreConexion("NINGUNO"));
	}

	@Test
	public void abreConexionUsuario() throws Exception {
		Productos p = new Productos();
		// The stub OCI driver routes this to the URL in weblogic.jdbc.oci.ORCL, using SA and an
		// empty password.
		p.abreConexion("SA", "", "ORCL");
		leeProductos(p);
		p.cierraConexion();
		assertThrows(SQLException.class, () -> p.abreConexion("SA", "mala", "ORCL"));
	}

	@Test
	public void abreConexionJts() throws Exception {
		Productos p = new Productos();
		// Takes a JNDI name; ContextoServidorTest shows jdbc.CORP resolving to a DataSource.
		p.abreConexionJts("jdbc.CORP");
		leeProductos(p);
		p.cierraConexion();
	}

	@Test
	public void setConexionQuedaAbierta() throws Exception {
		Connection conn = DriverManager.getConnection(URL, "SA", "");
		Productos p = new Productos();
		p.setConexion(conn);
		leeProductos(p);
		p.cierraConexion();
		assertFalse(p.isConectado());
		// A connection handed in with setConexion stays open after cierraConexion, so the caller
		// closes it.
		assertFalse(conn.isClosed());
		conn.close();
	}

	@Test
	public void getConsultaRegistro() throws Exception {
		Productos p = new Productos();
		p.abreConexion();
		p.ejecutaSql("select nombre from producto order by clave");
		assertEquals("Lapiz", p.getConsultaRegistro().getDefCampo("NOMBRE"));
		assertEquals("Goma", p.getConsultaRegistro().getDefCampo("NOMBRE"));
		// Each call moves on one row, and after the last row it returns null.
		assertNull(p.getConsultaRegistro());
		p.cierraConexion();
	}

	@Test
	public void ejecutaSqlRs() throws Exception {
		Productos p = new Productos();
		p.abreConexion();
		ResultSet rs = p.cuenta();
		assertTrue(rs.next());
		assertEquals(2, rs.getInt(1));
		p.cierraConexion();
	}

	@Test
	public void ejecutaUpdate() throws Exception {
		Productos p = new Productos();
		p.abreConexion();
		// Assigning nombre to itself touches both rows, so the count is 2 while the data stays the
		// same.
		assertEquals(2, p.actualiza("update producto set nombre = nombre"));
		p.cierraConexion();
	}

	@Test
	public void ejecutaSp() throws Exception {
		Connection conn = DriverManager.getConnection(URL, "SA", "");
		Productos p = new Productos();
		p.setConexion(conn);
		CallableStatement sto = p.resumen();
		assertEquals(2, sto.getInt(1));
		assertEquals("total", sto.getString(2));
		CallableStatement sto2 = p.resumen();
		// A second ejecutaSp closes the previous statement. cierraConexion then closes the current
		// one but leaves conn open.
		assertTrue(sto.isClosed());
		p.cierraConexion();
		assertTrue(sto2.isClosed());
		conn.close();
	}

	@Test
	public void formatoBD() throws Exception {
		// toDate reads day/month/year, so this is 7 March 2024 at 10:15.
		Date dFecha = Fecha2.addHoras(Fecha2.toDate("7/3/2024"), 10, 15);
		Productos p = new Productos();
		p.abreConexion();
		assertEquals(1, p.actualiza("insert into evento values(" + Fecha2.formatoBD(dFecha) + ")"));
		p.ejecutaSql("select fecha from evento where fecha = " + Fecha2.formatoBDStatic(dFecha));
		// startsWith allows for fractional seconds after 10:15:00. The match also shows that
		// formatoBD and formatoBDStatic give the same instant.
		assertTrue(p.getConsultaRegistro().getDefCampo("FECHA").startsWith("2024-03-07 10:15:00"));
		p.cierraConexion();
	}
}
