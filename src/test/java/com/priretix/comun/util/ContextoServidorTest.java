/*
 * Builds a configuration file that names a context factory and the src/test/resources/jndi root.
 * It then checks that getContexto returns a working context, and null when the factory class or
 * the file is missing.
 */
package com.priretix.comun.util;

import static org.junit.Assert.*;

import javax.naming.Context;
import javax.sql.DataSource;

import org.junit.Test;

public class ContextoServidorTest {

	static String configuracion(String sFabrica) throws Exception {
		return ArchivoConfiguracionTest.escribe("<configuracion><FabricaContexto>" + sFabrica + "</FabricaContexto>"
				+ "<UrlServidorAplicaciones>src/test/resources/jndi</UrlServidorAplicaciones></configuracion>").getPath();
	}

	@Test
	public void getContexto() throws Exception {
		Context contexto = ContextoServidor.getContexto(configuracion("org.osjava.sj.SimpleContextFactory"));
		assertTrue(contexto.lookup("jdbc.CORP") instanceof DataSource);
		assertNull(ContextoServidor.getContexto(configuracion("no.existe.Fabrica")));
		assertNull(ContextoServidor.getContexto("no-existe.xml"));
	}
}
