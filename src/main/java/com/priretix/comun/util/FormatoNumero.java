/*
 * Formats float or double values with exactly iPres decimal places, using the default locale's
 * grouping and decimal marks. It returns "" if formatting throws.
 */
package com.priretix.comun.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FormatoNumero
{

    public String numeroDecimales(float fNumero, int iPres)
    {
        String sValor = "";
        NumberFormat nf = DecimalFormat.getInstance();
        
        // Setting both limits fixes the decimals, so with iPres 2 the value 1234.5 becomes
        // "1,234.50" under an English locale. Extra digits round half-even.
        nf.setMaximumFractionDigits(iPres);
        nf.setMinimumFractionDigits(iPres);
        
        try
        {
        	// The float is widened to double, so a large iPres shows float error; 0.1f with 10
        	// places prints 0.1000000015.
        	sValor=nf.format(fNumero);
		}catch(Exception e){
			System.out.println("Error en rep.Util.FormatoNumero.numeroDecimales()");
			System.out.println("Error en clase: "+e.getClass());
			System.out.println("Descripcion: "+e.getMessage());
			System.out.println("Numero: "+fNumero);

        }
        
        return sValor;
    }

    public String numeroDecimales(double dNumero, int iPres)
    {
        String sValor = "";
        NumberFormat nf = DecimalFormat.getInstance();
        
        nf.setMaximumFractionDigits(iPres);
        nf.setMinimumFractionDigits(iPres);
        
        try
        {
        	sValor=nf.format(dNumero);
		}catch(Exception e){
			System.out.println("Error en rep.Util.FormatoNumero.numeroDecimales()");
			System.out.println("Error en clase: "+e.getClass());
			System.out.println("Descripcion: "+e.getMessage());
			System.out.println("Numero: "+dNumero);
		}
        
        return sValor;
    }
    
}
