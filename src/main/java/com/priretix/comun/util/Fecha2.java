/*
 * Static helpers that format Dates as Spanish text, as slash-separated strings and as Oracle
 * to_date expressions. They also parse "d/m/y" strings back to Dates, add hours and minutes, and
 * map month abbreviations to numbers. The long text formats call nombreDia with Calendar's 1-based
 * weekday and nombreMes with Calendar's 0-based month plus one. Every method builds its own
 * Calendar or SimpleDateFormat in the default time zone, so no state is shared between calls.
 */
package com.priretix.comun.util;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Fecha2
{
    public Fecha2()
    {
    }
   
/*****************************************************************************************
Metodos para conversion de formatos de fechas
*****************************************************************************************/
   
    private final static char SEPARADOR_FECHA = '/';

	public static String formatoHtml(Date dFecha)
    {
      	SimpleDateFormat FechaFormSal = new SimpleDateFormat("dd/MM/yyyy");

        return FechaFormSal.format(dFecha);
    }
   
    /**
     * A Monday the 5th of March gives "Lunes 5 de marzo, " followed by the year. The day is not
     * padded and the month name is lowercased.
     */
    public static String formatoCorporativo(Date dFecha)
    {
        Calendar cal=Calendar.getInstance();
        cal.setTime(dFecha);
				
        return nombreDia(cal.get(Calendar.DAY_OF_WEEK))+" "+cal.get(Calendar.DAY_OF_MONTH)+" de "+nombreMes(cal.get(Calendar.MONTH)+1).toLowerCase()+", "+cal.get(Calendar.YEAR);
    }
       
    public static String formatoCorporativoHora(Date dFecha)
    {
        Calendar cal=Calendar.getInstance();
        cal.setTime(dFecha);
				
        // The hour is not zero-padded; the minutes always have two digits, so 9:05 prints as "9:05".
        return nombreDia(cal.get(Calendar.DAY_OF_WEEK))+" "+cal.get(Calendar.DAY_OF_MONTH)+" de "+nombreMes(cal.get(Calendar.MONTH)+1).toLowerCase()+", "+cal.get(Calendar.YEAR)+" "+ cal.get(Calendar.HOUR_OF_DAY) + ":" + new SimpleDateFormat("mm").format(dFecha) ;
    }
   
	/**
	 * Uses the same hour:minute rule as formatoCorporativoHora, e.g. 14:07 gives "14:07".
	 */
	public static String HoraMinutos(Date dFecha)
    {
        Calendar cal=Calendar.getInstance();
        cal.setTime(dFecha);
    	return cal.get(Calendar.HOUR_OF_DAY) + ":" + new SimpleDateFormat("mm").format(dFecha) ;
    }
    
	/**
	 * Neither the day nor the month is padded, so the 5th of March prints as "5/3/" plus the year,
	 * whereas formatoHtml pads both.
	 */
	public static String formatoSimple(Date dFecha)
    {
	  	Calendar cal=Calendar.getInstance();
	  	cal.setTime(dFecha);
	  	return cal.get(Calendar.DAY_OF_MONTH)+ "/"+(cal.get(Calendar.MONTH)+1)+ "/"+cal.get(Calendar.YEAR);
    }

	/**
	 * Puts the year first, then the unpadded month and day, so the 5th of March prints as the year
	 * followed by "/3/5".
	 */
	public static String formatoAMD(Date dFecha)
    {
	  	Calendar cal=Calendar.getInstance();

	  	cal.setTime(dFecha);
		return cal.get(Calendar.YEAR)+ "/"+(cal.get(Calendar.MONTH)+1)+"/"+cal.get(Calendar.DAY_OF_MONTH);
    }

	/**
	 * Wraps the date in an Oracle to_date call whose mask DD/MM/YYYY HH24:MI:SS matches the Java
	 * pattern, so the text can be placed straight into SQL. formatoBDStatic builds the same
	 * string.
	 */
	public static String formatoBD(Date dFecha)
    {
        SimpleDateFormat FechaFormEntBD = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return "to_date('"+FechaFormEntBD.format(dFecha)+"', 'DD/MM/YYYY HH24:MI:SS')";
    }

    
	public static String formatoBDStatic(Date dFecha)
    {
        SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        
	  	return "to_date('"+formatoFecha.format(dFecha)+"', 'DD/MM/YYYY HH24:MI:SS')";
    }


	/**
	 * Gives the same text that formatoBD places inside to_date, without the wrapper.
	 */
	public static String formatoTiempo24(Date dFecha)
    {
        SimpleDateFormat FechaFormEntBD = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	  	return FechaFormEntBD.format(dFecha);
    }
    

	/**
	 * Adds the hours first and then the minutes through Calendar, which carries into days, months
	 * and years. Negative values subtract.
	 */
	public static Date addHoras(Date dFecha, int iHoras,int iMinutos)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dFecha);
        cal.add(Calendar.HOUR_OF_DAY,iHoras);
        cal.add(Calendar.MINUTE,iMinutos);
        return cal.getTime();
        
    }

	/**
	 * The whole part becomes hours, and the first two decimal digits are read as hundredths of an
	 * hour and turned into minutes, truncating: 2.5 gives 50 and so 30 minutes, 1.75 gives 45
	 * minutes, and 1.333 gives 33 and so 19 minutes. A negative fraction gives 0 minutes, so -1.5
	 * adds only -1 hour.
	 */
	public static Date addHoras(Date dFecha, float fTiempo)
    {

		float fTemp 	= 0;
		int iMinutos 	= 0;
		int iHoras 		= 0;
		
		iHoras = (int) fTiempo;
        
        // Going through Float.toString and BigDecimal keeps the decimal digits as printed. Plain
        // float arithmetic could turn 2.3 into 29 hundredths instead of 30.
        fTemp = new BigDecimal(Float.toString(fTiempo)).subtract(new BigDecimal(iHoras)).movePointRight(2).intValue();
        
        if(fTemp>0)
        {
    	    fTemp=(fTemp*60)/100;
        	iMinutos = (int) fTemp;
        }else{
        	iMinutos=0;
        }
		
		return addHoras (dFecha,iHoras,iMinutos);
        
    }
    
	/**
	 * Splits on '/' into day, month and year in that order, so "5/3/24" gives the 5th of March
	 * 2024. Parts that are not numbers make parseInt throw.
	 */
	public static Date toDate(String sCampo)
    {
        
        int iSeparador=0;
        String sAno="";
        String sMes="";
        String sDia="";
        String sTemp="";
	  	Calendar cal=Calendar.getInstance();
        
        iSeparador=0;
        
        for(int iPosicion = 0; iPosicion < sCampo.length(); iPosicion++)
        {
        
        	if(sCampo.charAt(iPosicion) == SEPARADOR_FECHA)
        	{
       	    	if(iSeparador == 0)
       	    	{
       	    		sDia = sTemp;
       	    	}
       	    	if(iSeparador == 1)
       	    		{
       				sMes=sTemp;
       	    	}
       	    	iSeparador=iSeparador+1; sTemp="";
       	    }else{sTemp=sTemp+sCampo.charAt(iPosicion);}
        
        }
        
        if(!sTemp.equals(""))
        {
       		sAno=sTemp;
            iSeparador = iSeparador + 1;
        }
        
        // iSeparador counts the slashes plus one for a non-empty trailing year. Input such as
        // "5-3-2024", "5/3/" or "1/2/3/4" therefore falls back to 1 January 2000, while
        // "5/3/2024/" reaches the parse with an empty year and throws.
        if(iSeparador!=3)
        {
        	// The time fields and milliseconds are zeroed in both branches, so two results for the
        	// same day compare equal.
        	cal.set(2000, Calendar.JANUARY, 1, 0, 0, 0);
        	cal.set(Calendar.MILLISECOND,0);
        } else {
       		
        	//Si el año tiene 2 digitos se le suma 2000
       	    
        	int iAno  = Integer.parseInt(sAno);
        	
        	// Only two-digit years are shifted, so "24" becomes 2024 while "124" stays 124.
        	if(sAno.length() == 2) {
        		iAno += 2000;
        	}
        	
        	int iMes  = Integer.parseInt(sMes)-1;
        	int iDia  = Integer.parseInt(sDia);
        	
        	// Calendar is lenient by default, so out-of-range parts roll over; for example, day 32
        	// of January becomes the 1st of February.
        	cal.set(iAno, iMes, iDia, 0, 0, 0);
        	cal.set(Calendar.MILLISECOND,0);
        	
        }
        
        return cal.getTime();
    }

    
    // Esta función devuelve el nombre del mes dando como parametro un numero
    
    public static String nombreMes(int iNumMes)
    {
        // Expects 1-12, which is why callers add 1 to Calendar.MONTH. Any other value returns "".
        switch(iNumMes)
        {
            case 1:
                return "Enero";
            case 2:
                return "Febrero";
            case 3:
                return "Marzo";
            case 4:
                return "Abril";
            case 5:
                return "Mayo";
            case 6:
                return "Junio";
            case 7:
                return "Julio";
            case 8:
                return "Agosto";
            case 9:
                return "Septiembre";
            case 10:
                return "Octubre";
            case 11:
                return "Noviembre";
            case 12:
                return "Diciembre";
            default: return "";
        }
    }


    // Esta función devuelve el nombre del día de la semana dando como parametro un numero
    
    public static String nombreDia(int iNumDia)
    {
        // Follows Calendar.DAY_OF_WEEK numbering, where 1 is Sunday. Values outside 1-7 return "".
        switch(iNumDia)
        {
            case 1:
                return "Domingo";
            case 2:
                return "Lunes";
            case 3:
                return "Martes";
            case 4:
                return "Mi\u00e9rcoles";
            case 5:
                return "Jueves";
            case 6:
                return "Viernes";
            case 7:
                return "Sabado";

            default: return "";
        }
    }    

    
/*****************************************************************************************
Fin de Metodos para conversion de formatos de fechas
*****************************************************************************************/


    
    
   /** Determina el numero de días que hay entre dos fechas
     */
  
    public static int diasEntreFechas(Date d1, Date d2)
   {
      // The result is d2 minus d1 in whole days, truncated toward zero: 36 hours gives 1 and -36
      // hours gives -1. A 23-hour day around a clock change counts as 0.
      long MILLISECONDS_PER_DAY = (1000 * 60 * 60 * 24);
      return (int) ((d2.getTime() - d1.getTime()) / MILLISECONDS_PER_DAY);
   }

   /**
    * Función que devuelve el día del sistema con un formato 
    */
  
    public static int getSysDia(){
        
        Calendar cal =Calendar.getInstance();
        return cal.get(Calendar.DAY_OF_MONTH);
    }
     
    /**
     * Función que devuelve el mes del sistema con un formato 
     */
     
     public static int getSysMes(){
        
        Calendar cal=Calendar.getInstance();
        // Calendar months are 0-based, so 1 is added to return 1-12.
        return cal.get(Calendar.MONTH)+1;
    }

     
    /**
     * Función que devuelve el año del sistema con un formato 
    */
     
    public static int getSysAno(){
        Calendar cal=Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    /**
     * Método que devuelve un número
     * a partir de las abreviaturas de los nombres de los meses en español
     * 
     * @param sClaveMes Abreviatura del mes
     */
     
    public static String getNumeroClaveMesEsp(String sClaveMes)
    {
        // Only exact uppercase Spanish abbreviations match and return a two-digit string. Anything
        // else, including lowercase input, returns null, and a null argument throws.
        if(sClaveMes.equals("ENE")){return "01";}
        else if(sClaveMes.equals("FEB")){return "02";}
        else if(sClaveMes.equals("MAR")){return "03";}
        else if(sClaveMes.equals("ABR")){return "04";}
        else if(sClaveMes.equals("MAY")){return "05";}
        else if(sClaveMes.equals("JUN")){return "06";}
        else if(sClaveMes.equals("JUL")){return "07";}
        else if(sClaveMes.equals("AGO")){return "08";}
        else if(sClaveMes.equals("SEP")){return "09";}
        else if(sClaveMes.equals("OCT")){return "10";}
        else if(sClaveMes.equals("NOV")){return "11";}
        else if(sClaveMes.equals("DIC")){return "12";}
        else return null;
        
    }
     
   /**
    * Método que devuelve un número
    * a partir de las abreviaturas de los nombres de los meses en inglés
     * 
     * @param sClaveMes Abreviatura del mes
     */

    public static String getNumeroClaveMesIng(String sClaveMes)
    {
        // Applies the same rule to English abbreviations. FEB, MAR, MAY, JUN, JUL, SEP, OCT and
        // NOV also appear in the Spanish table.
        if(sClaveMes.equals("JAN")){return "01";}
        else if(sClaveMes.equals("FEB")){return "02";}
        else if(sClaveMes.equals("MAR")){return "03";}
        else if(sClaveMes.equals("APR")){return "04";}
        else if(sClaveMes.equals("MAY")){return "05";}
        else if(sClaveMes.equals("JUN")){return "06";}
        else if(sClaveMes.equals("JUL")){return "07";}
        else if(sClaveMes.equals("AUG")){return "08";}
        else if(sClaveMes.equals("SEP")){return "09";}
        else if(sClaveMes.equals("OCT")){return "10";}
        else if(sClaveMes.equals("NOV")){return "11";}
        else if(sClaveMes.equals("DEC")){return "12";}
        else return null;
        
     }
    
}
