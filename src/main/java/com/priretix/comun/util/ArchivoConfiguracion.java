/*
 * Reads an XML file and flattens each direct child element of the root into a Registro entry,
 * keyed by its tag name with the element's text as the value. A missing file gives null rather
 * than an exception. Parse errors are printed and then rethrown.
 */
package com.priretix.comun.util;

import com.priretix.comun.bd.Registro;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class ArchivoConfiguracion {

	public static Registro getElemento(String sArchivoConfiguracion) throws Exception {

		Registro resultado = null;
		
		try
		{
		    /*
		     * Crear el documento xml (sin resolver entidades externas)
		     */
			
		    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		    // Turning off external general and parameter entities stops the parser from pulling
		    // entity content from outside the file.
		    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		    DocumentBuilder builder = factory.newDocumentBuilder();
		
		    File archivo = new File(sArchivoConfiguracion);
		
		    if(archivo.exists()){
		
		    Document doc = builder.parse(archivo);
		
		    /*
		     * Obtener elementos
		     */
		    
		    Element raiz = doc.getDocumentElement();
		    NodeList listaNodos = raiz.getChildNodes();
		    int iNodos = listaNodos.getLength();
		    
		    resultado = new Registro();
		    
		    for(int x=0;x<iNodos;x++)
		    {
		
		        Node nodoElemento = listaNodos.item(x);
		        
		        if(Node.ELEMENT_NODE == nodoElemento.getNodeType())
		        {
		            Element Elemento = (Element) nodoElemento;
		            String sElemento = Elemento.getTagName();
		            
		            NodeList nodoTexto = Elemento.getChildNodes();
		            
		            // Every child node is cast to Text. An empty element adds nothing, and text
		            // split into several nodes adds one entry per node under the same tag. A
		            // nested element or a comment makes the cast throw.
		            for(int j=0;j<nodoTexto.getLength();j++)
		            {
		                Text texto = (Text) nodoTexto.item(j);
		                String sValor = texto.getNodeValue(); 
		                resultado.addDefCampo(sElemento,sValor);
		            }
		        }
		    }
			}
		}catch(Exception e){
			System.out.println(e.getMessage());
			throw e;}
	    
	    return resultado;
	
	}
	
}
