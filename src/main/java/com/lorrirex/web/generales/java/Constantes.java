/*
 * Names the classpath properties file and the key holding the header URL.
 */
package com.lorrirex.web.generales.java;

public class Constantes {
	public static String PROPERTIES_NAME = "imagen-corporativa.properties";

	public static String PROPIEDAD_CABECERA_URL = "cabecera.url";
	
}
