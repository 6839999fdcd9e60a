/*
 * Each byte becomes three zero-padded decimal digits, read unsigned, so 7, 42 and 200 give
 * 007042200.
 */
package com.priretix.comun.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class ConvierteBinarioTest {

	@Test
	public void toStringTresDigitos() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bytes.write(7);
		bytes.write(42);
		bytes.write(200);
		assertEquals("007042200", new ConvierteBinario().toString(bytes));
	}
}
