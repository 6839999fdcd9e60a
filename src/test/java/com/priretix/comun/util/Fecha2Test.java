/*
 * Checks Fecha2's text formats, parsing, hour arithmetic, system-date parts, and month and day
 * names against one fixed date, Thursday 7 March 2024 at 10:15:30.
 */
package com.priretix.comun.util;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class Fecha2Test {

	/**
	 * Months are 1-based here and shifted down for Calendar. clear() zeroes the milliseconds so
	 * that Date.equals can match.
	 */
	static Date fecha(int iAno, int iMes, int iDia, int iHora, int iMinuto, int iSegundo) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(iAno, iMes - 1, iDia, iHora, iMinuto, iSegundo);
		return cal.getTime();
	}

	// Jueves 7 de marzo de 2024, 10:15:30
	static final Date FECHA = fecha(2024, 3, 7, 10, 15, 30);

	@Test
	public void formatos() {
		assertEquals("07/03/2024", Fecha2.formatoHtml(FECHA));
		assertEquals("Jueves 7 de marzo, 2024", Fecha2.formatoCorporativo(FECHA));
		assertEquals("Jueves 7 de marzo, 2024 10:15", Fecha2.formatoCorporativoHora(FECHA));
		assertEquals("10:15", Fecha2.HoraMinutos(FECHA));
		assertEquals("7/3/2024", Fecha2.formatoSimple(FECHA));
		assertEquals("2024/3/7", Fecha2.formatoAMD(FECHA));
		assertEquals("07/03/2024 10:15:30", Fecha2.formatoTiempo24(FECHA));
	}

	@Test
	public void minutosConDosDigitos() {
		Date dFecha = fecha(2024, 3, 7, 9, 5, 0);
		assertEquals("9:05", Fecha2.HoraMinutos(dFecha));
		assertTrue(Fecha2.formatoCorporativoHora(dFecha).endsWith(" 9:05"));
	}

	@Test
	public void toDate() {
		assertEquals(fecha(2024, 3, 5, 0, 0, 0), Fecha2.toDate("5/3/24"));
		// With no year, toDate gives 1 January 2000 rather than 5 March.
		assertEquals(fecha(2000, 1, 1, 0, 0, 0), Fecha2.toDate("5/3"));
	}

	@Test
	public void aritmetica() {
		assertEquals(fecha(2024, 3, 7, 12, 45, 30), Fecha2.addHoras(FECHA, 2, 30));
		assertEquals(fecha(2024, 3, 7, 11, 45, 30), Fecha2.addHoras(FECHA, 1.5f));
		// Fractional hours become minutes: 1.5 adds 1 h 30 min and 2.3 adds 2 h 18 min, so
		// 10:15:30 becomes 12:33:30.
		assertEquals(fecha(2024, 3, 7, 12, 33, 30), Fecha2.addHoras(FECHA, 2.3f));
		// Dates about 36 hours apart count as 1 whole day.
		assertEquals(1, Fecha2.diasEntreFechas(FECHA, fecha(2024, 3, 8, 22, 15, 30)));
	}

	@Test
	public void fechaDelSistema() {
		Calendar hoy = Calendar.getInstance();
		assertEquals(hoy.get(Calendar.DAY_OF_MONTH), Fecha2.getSysDia());
		// getSysMes is 1-based, unlike Calendar.MONTH.
		assertEquals(hoy.get(Calendar.MONTH) + 1, Fecha2.getSysMes());
		assertEquals(hoy.get(Calendar.YEAR), Fecha2.getSysAno());
	}

	@Test
	public void nombresYClaves() {
		assertEquals("Marzo", Fecha2.nombreMes(3));
		// 4 gives Miércoles, as in Calendar.DAY_OF_WEEK numbering.
		assertEquals("Mi\u00e9rcoles", Fecha2.nombreDia(4));
		assertEquals("12", Fecha2.getNumeroClaveMesEsp("DIC"));
		assertEquals("12", Fecha2.getNumeroClaveMesIng("DEC"));
		// DIC is only a Spanish key, so the English lookup gives null.
		assertNull(Fecha2.getNumeroClaveMesIng("DIC"));
	}
}
