/*
 * Subclass of File that only forwards the path to File's constructor.
 */
package com.priretix.comun.util;

import java.io.File;

public class FileEx extends File {

	public FileEx(String path)
	{
		
		super(path);
		
	}	
	
	
}
