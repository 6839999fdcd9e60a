/*
 * Under a US default locale, 1234.5 gives 1,234.50 and 3.14159 rounds to 3.142.
 */
package com.priretix.comun.util;

import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.Test;

public class FormatoNumeroTest {

	@Test
	public void numeroDecimales() {
		Locale.setDefault(Locale.US);
		FormatoNumero formato = new FormatoNumero();
		assertEquals("1,234.50", formato.numeroDecimales(1234.5f, 2));
		assertEquals("3.142", formato.numeroDecimales(3.14159, 3));
	}
}
