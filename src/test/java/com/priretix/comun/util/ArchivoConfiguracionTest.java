/*
 * Writes an XML file and checks that getElemento returns each child of the root as a Registro
 * field, and null for a missing file.
 */
package com.priretix.comun.util;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

import com.priretix.comun.bd.Registro;

public class ArchivoConfiguracionTest {

	/**
	 * The temp file is removed at JVM exit, and ContextoServidorTest reuses this helper.
	 */
	static File escribe(String sContenido) throws Exception {
		File archivo = File.createTempFile("configuracion", ".xml");
		archivo.deleteOnExit();
		FileWriter writer = new FileWriter(archivo);
		writer.write(sContenido);
		writer.close();
		return archivo;
	}

	@Test
	public void getElemento() throws Exception {
		File archivo = escribe("<configuracion><FabricaContexto>fabrica</FabricaContexto>"
				+ "<UrlServidorAplicaciones>url</UrlServidorAplicaciones></configuracion>");
		Registro registro = ArchivoConfiguracion.getElemento(archivo.getPath());
		assertEquals("fabrica", registro.getDefCampo("FabricaContexto"));
		assertEquals("url", registro.getDefCampo("UrlServidorAplicaciones"));
		// A file that does not exist gives null rather than an exception.
		assertNull(ArchivoConfiguracion.getElemento("no-existe.xml"));
	}
}
