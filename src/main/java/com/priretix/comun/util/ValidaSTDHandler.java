/*
 * SAX error handler that records whether parsing hit any error or fatal error; correcto starts
 * true and is only ever set to false.
 */
package com.priretix.comun.util;

import org.xml.sax.HandlerBase;
import org.xml.sax.SAXParseException;

class ValidaSTDHandler extends HandlerBase {
        
  public boolean correcto = true;

        public void error(SAXParseException e) {
            correcto = false;
        }

        public void fatalError(SAXParseException e) {
            correcto = false;
        }

        public boolean getResultado() {
            return correcto;
        }
    }
