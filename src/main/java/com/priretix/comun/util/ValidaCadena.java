package com.priretix.comun.util;

public class ValidaCadena
{
	
	/*
	 * Valida una cadena y devuelve la misma cadena sin comillas
	 */

	public static String SinComillas(String sCadena)
	{
		String sCadenaValida = "";
		String sLetra = "";
    	
		// Walks from the end and prepends each kept character, so order is preserved. "a'b'c"
		// gives "abc", and empty input gives an empty string.
		for(int i=sCadena.length();i>0;i--){
	        sLetra = String.valueOf(sCadena.charAt(i-1));
		    if(!sLetra.equals("'")){
		    	sCadenaValida = sCadena.charAt(i-1)+sCadenaValida;
		    }
	    }
	    
	    return sCadenaValida;
		
	}
	
	
	
	/**
	 * Valida una cadena y devuelve la misma cadena, pero quitando todos los caracteres que sean iguales
	 * al caractér que se pasa como parámetro
	 * 
	 * @param sCadena Cadena
	 * @param sCaracter Caracter que se desea quitar
	 * @return Nueva Cadena.
	 */
	
	public static String quitarCaracter(String sCadena, String sCaracter)
	{
		String sCadenaValida = "";
		String sLetra = "";
    	
		for(int i=sCadena.length();i>0;i--){
	        sLetra = String.valueOf(sCadena.charAt(i-1));
		    // Each character is compared as a one-letter string. A sCaracter longer than one
		    // character removes nothing.
		    if(!sLetra.equals(sCaracter)){
		    	sCadenaValida = sCadena.charAt(i-1)+sCadenaValida;
		    }
	    }
	    
	    return sCadenaValida;
	}
	
	
	
	
	
}
