/*
 * Serializes JDOM elements or documents to strings with a fixed two-space indent and ISO-8859-1
 * encoding. The overloads differ only in which output options the caller controls; the rest keep
 * fixed values. The XML declaration is written only when bPoneEncabezado is true, and it always
 * names the encoding.
 */
package com.priretix.comun.xml;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class GeneraDocumentoXml {
	public static String toString(Element documentoXml, boolean bPoneEncabezado, boolean bPoneIndentado) {
		// The constructor turns newlines on. Text normalization is forced off here, unlike the
		// overloads that take it as a flag.
		XMLOutputter salida = new XMLOutputter("  ", true);
		salida.setEncoding("ISO-8859-1");
		salida.setTextNormalize(false);
		salida.setIndent(bPoneIndentado);
		salida.setOmitEncoding(false);
		
		// The flag is negated because it asks to include the header, while the outputter option
		// omits it.
		salida.setOmitDeclaration(!bPoneEncabezado);
		return(salida.outputString(documentoXml));
	}


	

	public static String toString(Document documentoXml, boolean bPoneEncabezado, boolean bPoneIndentado, boolean bPoneTextoNormalizado, boolean bEliminaEspacios) {
		XMLOutputter salida = new XMLOutputter("  ",true,"ISO-8859-1");
		salida.setEncoding("ISO-8859-1");
		salida.setTextNormalize(bPoneTextoNormalizado);
		salida.setIndent(bPoneIndentado);
		salida.setOmitEncoding(false);
		salida.setOmitDeclaration(!bPoneEncabezado);
		salida.setTextTrim(bEliminaEspacios);
		return(salida.outputString(documentoXml));
	}





	public static String toString(Element documentoXml, boolean bPoneEncabezado, boolean bPoneIndentado, boolean bPoneTextoNormalizado, boolean bEliminaEspacios) {
		XMLOutputter salida = new XMLOutputter("  ", true);
		salida.setEncoding("ISO-8859-1");
		salida.setTextNormalize(bPoneTextoNormalizado);
		salida.setIndent(bPoneIndentado);
		salida.setOmitEncoding(false);
		salida.setOmitDeclaration(!bPoneEncabezado);
		salida.setTextTrim(bEliminaEspacios);
		return(salida.outputString(documentoXml));
	}


	public static String toString(Element documentoXml, boolean bPoneEncabezado, boolean bPoneIndentado, boolean bPoneTextoNormalizado, boolean bEliminaEspacios, boolean bPoneSeparadorLineas) {
		XMLOutputter salida = new XMLOutputter("  ", true);
		salida.setEncoding("ISO-8859-1");
		salida.setTextNormalize(bPoneTextoNormalizado);
		salida.setIndent(bPoneIndentado);
		salida.setOmitEncoding(false);
		salida.setOmitDeclaration(!bPoneEncabezado);
		salida.setTextTrim(bEliminaEspacios);
		// Overrides the newlines setting that the constructor turned on, which the other overloads
		// leave enabled.
		salida.setNewlines(bPoneSeparadorLineas);

		return(salida.outputString(documentoXml));
	}

}
