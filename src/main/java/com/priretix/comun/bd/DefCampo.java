package com.priretix.comun.bd;

/**
 * Un campo de un registro: nombre y valor.
 */
public class DefCampo
{
	private String sNombre;
	private String sValor;

	public DefCampo(String sNombre, String sValor)
	{
		this.sNombre = sNombre;
		this.sValor = sValor;
	}

	public String getNombre()
	{
		return sNombre;
	}

	public String getValor()
	{
		return sValor;
	}
}
