/*
 * Serializes one JDOM tree under different flag combinations. The outputs show CRLF line breaks,
 * two-space indenting, an ISO-8859-1 declaration and whitespace collapsing.
 */
package com.priretix.comun.xml;

import static org.junit.Assert.*;

import org.jdom.Document;
import org.jdom.Element;
import org.junit.Test;

public class GeneraDocumentoXmlTest {

  @Test
  public void toString_banderas() {
    Document doc = new DocumentoXml().toDocumentoXml("<a><b>  x  y </b><c/></a>");
    Element raiz = doc.getRootElement();

    assertTrue(GeneraDocumentoXml.toString(raiz, false, true).contains("\r\n  <b>  x  y </b>"));
    assertTrue(GeneraDocumentoXml.toString(raiz, false, false).contains("\r\n<b>  x  y </b>"));

    // With whitespace normalized, '  x  y ' becomes 'x y', and the declaration comes first.
    assertTrue(GeneraDocumentoXml.toString(doc, true, false, true, true)
        .startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\r\n<a>\r\n<b>x y</b>"));
    assertTrue(GeneraDocumentoXml.toString(doc, false, false, false, false).startsWith("<a>\r\n<b>  x  y </b>"));

    assertTrue(GeneraDocumentoXml.toString(raiz, false, false, true, true).contains("<b>x y</b>"));

    // With all flags off the output is one line with no breaks, and the empty c is written as <c
    // />.
    assertEquals("<a><b>  x  y </b><c /></a>", GeneraDocumentoXml.toString(raiz, false, false, false, false, false));
  }
}
