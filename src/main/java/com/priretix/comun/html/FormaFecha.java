/*
 * Splits a fixed-position date string into numbers: the day from characters 0-1, the month from
 * 3-4 and the year from 6-9, so "dd/mm/yyyy" fits. The day and the month come back one lower than
 * written.
 */
package com.priretix.comun.html;

public class FormaFecha
{
    private String sFecha;  

    
    public FormaFecha(String sCadena)
    {
        sFecha = sCadena;
    }
    
    
    
    public int getDiaForma()
    {
        int iDiaForma=0;
        
        iDiaForma = Integer.parseInt(sFecha.substring(0,2));
        iDiaForma -=1;

        return iDiaForma;
    }
    
    
    
    public int getMesForma()
    {
        int iMesForma = 0;
        
        iMesForma = Integer.parseInt(sFecha.substring(3,5));
        iMesForma -= 1;

        return iMesForma;
        
    }
    
    
    
    
    public int getAnoForma()
    {
        int iAnoForma = 0;
        
        iAnoForma = Integer.parseInt(sFecha.substring(6,10));

        // Only years above 1000 are shifted down by 2000, so "2024" gives 24 while "0099" stays
        // 99.
        if(iAnoForma>1000)
            iAnoForma += -2000;

        return iAnoForma;

    }
}
