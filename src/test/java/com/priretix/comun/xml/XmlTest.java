/*
 * getTag returns the text of the first exact <name> tag, or an empty string. Here <a id="1"> is
 * skipped, giving y.
 */
package com.priretix.comun.xml;

import static org.junit.Assert.*;

import org.junit.Test;

public class XmlTest {

  @Test
  public void getTag() {
    assertEquals("x", Xml.getTag("<a><b>x</b></a>", "b"));
    assertEquals("", Xml.getTag("<a><b>x</b></a>", "c"));
    assertEquals("y", Xml.getTag("<a id=\"1\">x</a><a>y</a>", "a"));
  }
}
