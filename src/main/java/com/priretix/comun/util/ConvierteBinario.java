/*
 * Turns the bytes held by a ByteArrayOutputStream into one string of decimal numbers, with every
 * byte padded to three digits, so the bytes are encoded without separators.
 */
package com.priretix.comun.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringWriter;

public class ConvierteBinario extends Exception
{
	public ConvierteBinario()
	{
	}
	
   
   	/**
 	 * Convertir un Byte_Array_Output_Stream a una cadena de números de tres dígitos (uno por byte)
 	 */
	 
	public String toString(ByteArrayOutputStream byteEntradaStream)
 	{
		InputStream streamLeer = new ByteArrayInputStream(byteEntradaStream.toByteArray());
		StringWriter writerSalida = new StringWriter();
		
		try
        {
        	int iByte=0;
	
			while((iByte=streamLeer.read())!=-1)
            {
				String sValor = String.valueOf(iByte);
               
			   	// read() yields 0-255, which has one to three digits. Padding makes each byte
			   	// exactly three characters, e.g. 7 becomes "007" and 45 becomes "045", so the
			   	// output length is three times the byte count.
			   	if(sValor.length()==2)
			   	{
                   	sValor = "0"+sValor;
			    }else if(sValor.length()==1)
			    {
       	            sValor = "00"+sValor;
    	        }
        	    writerSalida.write(sValor);
			}
				byteEntradaStream.close();
        }catch(Exception e)
	    {
    	    e.printStackTrace();
		}
        
        return writerSalida.toString();
	}
	
	
	
	

}
