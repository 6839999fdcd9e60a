package com.priretix.comun.bd;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Un registro es una lista de campos (objetos DefCampo) en el orden en que se agregan.
 */
public class Registro
{
	private LinkedList campos = new LinkedList();

	public void addDefCampo(String sNombre, String sValor)
	{
		campos.add(new DefCampo(sNombre, sValor));
	}

	/**
	 * Valor del primer campo con ese nombre. Null si no hay ninguno.
	 */
	public String getDefCampo(String sNombre)
	{
		Iterator it = campos.iterator();
		while(it.hasNext()){
			DefCampo campo = (DefCampo)it.next();
			if(campo.getNombre().equals(sNombre)){
				return campo.getValor();
			}
		}
		return null;
	}
}
