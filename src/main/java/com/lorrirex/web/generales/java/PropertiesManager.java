package com.lorrirex.web.generales.java;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class PropertiesManager {

	private Map<String, Properties> propiedades;

	public PropertiesManager() {
		propiedades = new HashMap<String, Properties>();

	}

	/**
	 * Devuelve el valor de una propiedad; cada archivo se carga del
	 * classpath una sola vez y se guarda en cache.
	 * @param archivo
	 * @param propiedad
	 * @return valor de la propiedad
	 */
	public String getPropiedad(String archivo, String propiedad)
			throws FileNotFoundException, IOException {
		// The cache belongs to each instance, so each CabeceraGenerica reads the file once.
		Properties p = propiedades.get(archivo);
		InputStream in;

		if (p == null) {
			p = new Properties();

			in = PropertiesManager.class.getClassLoader().getResourceAsStream(
					archivo);
			// A missing resource makes load throw before put, so the next call tries again.
			p.load(in);
			propiedades.put(archivo, p);
		}
		// Null when the key is absent.
		return p.getProperty(propiedad);
	}

}
