/*
 * Parses XML text into a JDOM Document and checks that text which is not XML gives null.
 */
package com.priretix.comun.xml;

import static org.junit.Assert.*;

import org.junit.Test;

public class DocumentoXmlTest {

  @Test
  public void toDocumentoXml() {
    DocumentoXml documento = new DocumentoXml();
    assertEquals("x", documento.toDocumentoXml("<a><b>x</b></a>").getRootElement().getChildText("b"));
    assertNull(documento.toDocumentoXml("esto no es xml"));
  }
}
