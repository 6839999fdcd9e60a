/*
 * Parses an XML string into a JDOM Document. The SAXBuilder's entity resolver hands back empty
 * input, so DTDs and external entities are never fetched. A parse error yields null rather than an
 * exception.
 */
package com.priretix.comun.xml;

import java.io.ByteArrayInputStream;
import java.io.StringReader;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class DocumentoXml {
    private static SAXBuilder creaBuilder() {
        SAXBuilder builder = new SAXBuilder();
        builder.setEntityResolver(new EntityResolver() {
            public InputSource resolveEntity(String publicId, String systemId) {
                return new InputSource(new StringReader(""));
            }
        });
        return builder;
    }

    public Document toDocumentoXml(String sDocumentoXml) {
        Document doc = null;
        try {
            System.out.println(sDocumentoXml);
            // getBytes encodes with the platform default charset, and the parser then decodes
            // those bytes using the document's declared or detected encoding.
            ByteArrayInputStream io = new ByteArrayInputStream(sDocumentoXml.getBytes());
            System.out.println(" *******");
            SAXBuilder builder = creaBuilder();
            System.out.println(" *******");
            doc = builder.build(io);
            System.out.println(" *******");

        } catch (JDOMException ex) {
            return null;
        }
        System.out.println(" mi mundo++++++++++++++++++");
        return doc;
    }
}
