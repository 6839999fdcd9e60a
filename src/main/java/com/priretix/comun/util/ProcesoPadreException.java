/*
 * Checked exception that carries an optional message and adds no fields.
 */
package com.priretix.comun.util;

public class ProcesoPadreException extends Exception
{
	public ProcesoPadreException()
	{
	}
	
	public ProcesoPadreException(String sDescError)
	{
		super(sDescError);
	}
}
