/*
 * Checks the FormaFecha fields for 05/03/2024: day 4, month 2 and year 24.
 */
package com.priretix.comun.html;

import static org.junit.Assert.*;

import org.junit.Test;

public class FormaFechaTest {

    @Test
    public void camposDeLaForma() {
        FormaFecha fecha = new FormaFecha("05/03/2024");
        assertEquals(4, fecha.getDiaForma());
        assertEquals(2, fecha.getMesForma());
        assertEquals(24, fecha.getAnoForma());
    }
}
