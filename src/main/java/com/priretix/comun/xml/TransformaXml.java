/*
 * Holds two separate pipelines. One parses an XML string with external entities suppressed and
 * applies an XSLT stylesheet to get a JDOM result. The other renders an XSL-FO string to PDF bytes
 * with the FOP Driver, and the file writers delegate to it. All PDF rendering shares one static
 * log4j logger.
 */
package com.priretix.comun.xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.util.Random;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

import org.apache.avalon.framework.logger.Log4JLogger;
import org.apache.fop.apps.Driver;
import org.apache.fop.apps.FOPException;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.transform.JDOMResult;
import org.jdom.transform.JDOMSource;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class TransformaXml {

  /**
   * Shared by every generaPdf call; a null level on this logger is what triggers loading the log4j
   * configuration.
   */
  static Logger logger = Logger.getLogger("TransformacionPdf");

  private static SAXBuilder creaBuilder() {
    SAXBuilder builder = new SAXBuilder();
    // Returning empty input for every entity stops the parser from loading DTDs or external
    // entities by their system id.
    builder.setEntityResolver(new EntityResolver() {
      public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(new StringReader(""));
      }
    });
    return builder;
  }

  public static Document aplicaTransformacionXsl(String sDocumentoXml,
      String sUrlTemplate) {
    Document docTransformado = null;
    try {
      SAXBuilder builder = creaBuilder();
      ByteArrayInputStream io = new ByteArrayInputStream(sDocumentoXml.
          getBytes());
      Document documentoXml = builder.build(io);
      io.close();

      TransformerFactory transformerFactory = TransformerFactory.newInstance();
      // sUrlTemplate is read as a system id, so it may be a URL or a file path; the stylesheet is
      // compiled anew on each call.
      Transformer transformer = transformerFactory.
          newTransformer(new StreamSource(sUrlTemplate));

      JDOMResult out = new JDOMResult();
      transformer.transform(new JDOMSource(documentoXml), out);

      docTransformado = out.getDocument();
    }
    catch (TransformerException e) {
      e.printStackTrace();
    }
    catch (JDOMException e) {
      e.printStackTrace();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Stays null when parsing or transformation fails, since every exception above is printed and
    // swallowed.
    return docTransformado;
  }

  public static String generaPdfArchivo(String sArchivoConfiguracionLog, String sFop) throws FOPException, Exception {
    String sArchivoPdf = null;
    try {
      ByteArrayOutputStream objetoPdf = generaPdf(sArchivoConfiguracionLog, sFop) ;
      Random numero = new Random();
      int iNumero = numero.nextInt();
      // The name comes from a random int, which may be negative (for example Documento-42.pdf),
      // and is relative to the working directory; a repeated value overwrites the earlier file.
      sArchivoPdf = "Documento"+ iNumero + ".pdf";
      FileOutputStream stream = new FileOutputStream(sArchivoPdf) ;
      try {
        // The finally closes the file even when the write fails; the exception then reaches the
        // catch blocks below.
        stream.write ( objetoPdf.toByteArray() );
      } finally {
        stream.close ( ) ;
      }
      objetoPdf.close();
      return sArchivoPdf ;
    }
    catch(FOPException ex) {
      throw ex ;
    }
    catch (Exception ex) {
      System.out.println("Se gener\u00f3 una Exception en la clase generaPdfArchivo(String sFop): " + ex.getMessage());
      throw ex;
    }
  }

  public static boolean generaPdfArchivo(String sArchivoConfiguracionLog,String sFop, String sNombreArchivo) throws FOPException, Exception {
    boolean bArchivoGenerado=false ;
    try {
      ByteArrayOutputStream objetoPdf = generaPdf(sArchivoConfiguracionLog, sFop) ;
      FileOutputStream stream = new FileOutputStream(sNombreArchivo);
      try {
        stream.write(objetoPdf.toByteArray());
      } finally {
        stream.close();
      }
      objetoPdf.close() ;
      bArchivoGenerado = true;
      return bArchivoGenerado;
    }
    catch(FOPException ex) {
      throw ex ;
    }
    catch (Exception ex) {
      System.out.println("Se gener\u00f3 una Exception en la clase generaPdfArchivo(String sFop, String sNombreArchivo): " + ex.getMessage());
      throw ex;
    }
  }

  public static ByteArrayOutputStream generaPdf(String sArchivoConfiguracionLog, String sFop) throws FOPException {
    ByteArrayOutputStream byteOut = null;
    try{

         Driver driver = new Driver() ;
         ByteArrayInputStream byteFop= new ByteArrayInputStream(sFop.getBytes());
         InputSource documento = new InputSource(byteFop);

         driver.setInputSource(documento);


         // log4j is configured from the given properties file whenever this logger has no explicit
         // level, and this stops once the configuration assigns it one.
         if(logger.getLevel() == null){
         PropertyConfigurator.configure(sArchivoConfiguracionLog);
         }
         byteOut= new ByteArrayOutputStream() ;
         driver.setLogger(new Log4JLogger(logger));
         driver.setOutputStream(byteOut) ;
         driver.setRenderer(Driver.RENDER_PDF) ;
         driver.setErrorDump(false) ;
         // run reads the FO input, lays it out and writes the PDF into byteOut; reset then clears
         // the driver's state.
         driver.run();
         driver.reset();
         byteFop.close();
         byteOut.close();
         // Closing a ByteArrayOutputStream has no effect, so the caller can still read the
         // buffered PDF bytes.
         return byteOut;

    } catch (Exception e) {
      logger.error(e.getMessage());
      logger.error("El documento XML que genero el problema es el siguiente: \n\n" + sFop);
      // Any failure is logged along with the full FO input and rethrown as an FOPException
      // carrying only the message.
      throw new FOPException(e.getMessage());
    }
  }
}
