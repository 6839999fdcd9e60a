package com.priretix.comun.xml;


public class Xml {


  /**
   * Matches only a bare opening tag with no attributes or spaces, and takes its first occurrence
   * and the first closing tag after it. Example: "<a>x</a>" with "a" starts at 0+2+1=3 and ends
   * at 4, giving "x". Returns "" when either tag is absent.
   */
  public static String getTag(String sCadenaXml, String sTag) {
    String sResultado = "";
    int iInicio = 0, iFinal = 0;
    iInicio = sCadenaXml.indexOf("<" + sTag + ">");
    if (iInicio != -1) {
      iFinal = sCadenaXml.indexOf("</" + sTag + ">", iInicio);
      if (iFinal != -1) {
        sResultado = sCadenaXml.substring(iInicio + 2 + sTag.length(),
                                          iFinal);
      }

    }
    return sResultado;
  }

}
