/*
 * Checks isXmlValido against an inline DTD: text inside a passes, and a child element fails.
 */
package com.priretix.comun.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class ValidaSTDTest {

	@Test
	public void isXmlValido() {
		String sDtd = "<!DOCTYPE a [<!ELEMENT a (#PCDATA)>]>";
		assertTrue(new ValidaSTD().isXmlValido(sDtd, "<a>x</a>"));
		assertFalse(new ValidaSTD().isXmlValido(sDtd, "<a><b/></a>"));
	}
}
