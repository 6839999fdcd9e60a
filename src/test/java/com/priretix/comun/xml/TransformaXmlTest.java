/*
 * Checks the XSLT transform and PDF generation in TransformaXml. It uses a log4j configuration
 * path and a minimal one-page XSL-FO document with a single Hola block.
 */
package com.priretix.comun.xml;

import static org.junit.Assert.*;

import java.io.File;

import org.jdom.Document;
import org.junit.Test;

public class TransformaXmlTest {

  static final String LOG = "src/test/resources/log4j.properties";

  static final String FO = "<fo:root xmlns:fo=\"http://www.w3.org/1999/XSL/Format\">"
      + "<fo:layout-master-set><fo:simple-page-master master-name=\"hoja\" page-height=\"29.7cm\" page-width=\"21cm\">"
      + "<fo:region-body/></fo:simple-page-master></fo:layout-master-set>"
      + "<fo:page-sequence master-reference=\"hoja\"><fo:flow flow-name=\"xsl-region-body\">"
      + "<fo:block>Hola</fo:block></fo:flow></fo:page-sequence></fo:root>";

  @Test
  public void aplicaTransformacionXsl() {
    Document doc = TransformaXml.aplicaTransformacionXsl("<persona><nombre>Ana</nombre></persona>",
        "src/test/resources/plantilla.xsl");
    assertEquals("saludo", doc.getRootElement().getName());
    // plantilla.xsl maps persona/nombre to a saludo root that holds 'Hola Ana'.
    assertEquals("Hola Ana", doc.getRootElement().getText());
  }

  @Test
  public void generaPdf() throws Exception {
    // ISO-8859-1 maps each byte to one char, so the binary PDF header can be checked as %PDF.
    String sPdf = new String(TransformaXml.generaPdf(LOG, FO).toByteArray(), "ISO-8859-1");
    assertTrue(sPdf.startsWith("%PDF"));
  }

  @Test
  public void generaPdfArchivo() throws Exception {
    File archivo = new File(TransformaXml.generaPdfArchivo(LOG, FO));
    // The two-argument form picks a name like Documento123.pdf, and deleting the file inside the
    // assertion also cleans it up.
    assertTrue(archivo.getName().matches("Documento-?\\d+\\.pdf") && archivo.delete());

    archivo = new File("target/prueba.pdf");
    // The three-argument form writes to the given path and returns true.
    assertTrue(TransformaXml.generaPdfArchivo(LOG, FO, archivo.getPath()));
    assertTrue(archivo.length() > 0);
  }
}
