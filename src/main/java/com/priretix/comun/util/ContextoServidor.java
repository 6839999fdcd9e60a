/*
 * Builds a JNDI context from the file read by ArchivoConfiguracion, taking the context factory
 * from its FabricaContexto entry and the provider URL from its UrlServidorAplicaciones entry. It
 * returns null when the file is missing or any step fails, and prints the error.
 */
package com.priretix.comun.util;

import com.priretix.comun.bd.Registro;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

public class ContextoServidor
{

	public static Context getContexto(String sArchivoConfiguracion)
	{
		Context contexto = null;
		
		try{

			Registro resultado = ArchivoConfiguracion.getElemento(sArchivoConfiguracion);
			
			if(resultado!=null){
				
				Properties propiedades = new Properties();
           	 	propiedades.put(Context.INITIAL_CONTEXT_FACTORY, resultado.getDefCampo("FabricaContexto"));
           	 	propiedades.put(Context.PROVIDER_URL, resultado.getDefCampo("UrlServidorAplicaciones"));
                contexto = new InitialContext(propiedades);
                
			}
			
		}catch(Exception e){e.printStackTrace();}
		
		return contexto;
		
	}
	
}
