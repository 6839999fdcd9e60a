/*
 * Creates the venta table, inserts two sales and reads them back as Registro objects through the
 * sSql pattern inherited from Conexion, then closes the connection. Each row is printed and
 * wrapped in an XSL-FO block, and TransformaXml renders the blocks as a one-page PDF.
 */
package ejemplo;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;

import com.priretix.comun.bd.Conexion;
import com.priretix.comun.bd.Registro;
import com.priretix.comun.util.Fecha2;
import com.priretix.comun.util.FormatoNumero;
import com.priretix.comun.xml.TransformaXml;

/**
 * Clase de acceso a datos de las ventas.
 */
class Ventas extends Conexion
{
	public void creaTabla() throws SQLException
	{
		sSql = "create table venta(folio integer, fecha timestamp, importe decimal(10,2))";
		ejecutaUpdate();
	}

	public int registraVentas() throws SQLException
	{
		Date dHoy = new Date();
		// Two-row insert whose dates come from formatoBD. The second sale is 1.5 hours later, that
		// is 1 h 30 min. The returned count, 2, is what main prints.
		sSql = "insert into venta values(1, " + Fecha2.formatoBD(dHoy) + ", 1250.5),"
				+ " (2, " + Fecha2.formatoBD(Fecha2.addHoras(dHoy, 1.5f)) + ", 89.99)";
		return ejecutaUpdate();
	}

	public LinkedList consultaVentas() throws SQLException
	{
		sSql = "select folio, fecha, importe from venta order by folio";
		ejecutaSql();
		return getConsultaLista();
	}
}

/**
 * Ejemplo: abre el pool CORP (aquí una base HSQLDB en memoria, a través del driver de stubs/),
 * crea y llena una tabla, la lee, la imprime y genera un PDF de una hoja con las ventas.
 */
public class Ejemplo
{
	public static void main(String[] args) throws Exception
	{
		// Must be set before abreConexion, because the stub pool driver reads this property when
		// it connects and throws SQLException if it is missing.
		System.setProperty("weblogic.jdbc.pool.CORP", "jdbc:hsqldb:mem:ejemplo");

		Ventas ventas = new Ventas();
		ventas.abreConexion();
		ventas.creaTabla();
		System.out.println("Ventas registradas: " + ventas.registraVentas());
		LinkedList lista = ventas.consultaVentas();
		// The rows are already held as text in Registro objects, so the loop below works after
		// closing.
		ventas.cierraConexion();

		FormatoNumero formato = new FormatoNumero();
		StringBuffer sBloques = new StringBuffer();
		Iterator it = lista.iterator();
		while(it.hasNext()){
			Registro registro = (Registro)it.next();
			// Fields come back as text. Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss form that
			// FECHA is read back in.
			Date dFecha = Timestamp.valueOf(registro.getDefCampo("FECHA"));
			double dImporte = Double.parseDouble(registro.getDefCampo("IMPORTE"));
			// Under a US default locale, 1250.5 prints as $1,250.50.
			String sLinea = registro.getDefCampo("FOLIO") + "  " + Fecha2.formatoCorporativoHora(dFecha)
					+ "  $" + formato.numeroDecimales(dImporte, 2);
			System.out.println(sLinea);
			sBloques.append("<fo:block>" + sLinea + "</fo:block>");
		}

		// Letter-size page with 2 cm margins. The master-name hoja must match master-reference,
		// and the sale blocks follow a bold title.
		String sFop = "<fo:root xmlns:fo=\"http://www.w3.org/1999/XSL/Format\">"
				+ "<fo:layout-master-set><fo:simple-page-master master-name=\"hoja\" page-height=\"27.9cm\" page-width=\"21.6cm\" margin=\"2cm\">"
				+ "<fo:region-body/></fo:simple-page-master></fo:layout-master-set>"
				+ "<fo:page-sequence master-reference=\"hoja\"><fo:flow flow-name=\"xsl-region-body\">"
				+ "<fo:block font-weight=\"bold\">Ventas</fo:block>" + sBloques + "</fo:flow></fo:page-sequence></fo:root>";
		TransformaXml.generaPdfArchivo("src/test/resources/log4j.properties", sFop, "target/ventas.pdf");
		System.out.println("PDF: target/ventas.pdf");
	}
}
