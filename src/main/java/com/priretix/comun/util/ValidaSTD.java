/*
 * Validates XML by joining the DTD text and the XML text into one document and parsing it with a
 * validating SAX parser. The result comes from ValidaSTDHandler.getResultado(). Parse exceptions
 * are only printed, so what the handler recorded decides the answer.
 */
package com.priretix.comun.util;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class ValidaSTD
{
	public ValidaSTD()
	{
	}
	
	
	public boolean isXmlValido(String ParametroDtd, String ParametroXml)
	{
		
		String Parametros = ParametroDtd + ParametroXml;
		
		ByteArrayInputStream InputXml = new ByteArrayInputStream(Parametros.getBytes());
		SAXParser parser = null;
		ValidaSTDHandler han = new ValidaSTDHandler();
		
		try
		{
			SAXParserFactory factory = SAXParserFactory.newInstance();
	        factory.setValidating(true);
	        // No resolver entidades externas
	        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser = factory.newSAXParser();
			parser.parse(InputXml,han);
		}catch(Exception e){
			System.out.println(e.getMessage());
		}
		
		return han.getResultado();
	}
	
}
