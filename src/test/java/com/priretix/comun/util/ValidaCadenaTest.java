/*
 * SinComillas drops single quotes, and quitarCaracter removes each occurrence of the given
 * character.
 */
package com.priretix.comun.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class ValidaCadenaTest {

	@Test
	public void quitaComillasYCaracter() {
		assertEquals("abc", ValidaCadena.SinComillas("a'b'c"));
		assertEquals("123", ValidaCadena.quitarCaracter("1-2-3", "-"));
	}
}
