/*
 * Checks that CabeceraGenerica builds the header URL from the bundled properties file,
 * form-encoding each field and dropping the blank one. It also checks that the iframe embeds that
 * URL with ampersands escaped, and that a missing properties file gives an empty URL.
 */
package com.lorrirex.web.generales.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Pruebas de la cabecera generica con el archivo de propiedades que se
 * distribuye con la libreria.
 */
public class CabeceraGenericaTest {

	private static final String URL = "http://localhost:8080/imagen-corporativa/cabecera.jsp";

	private CabeceraGenerica cabecera() {
		CabeceraGenerica c = new CabeceraGenerica();
		// The slash, ampersand, space and accent test encoding, expected as %2F, %26, + and UTF-8
		// %C3%A1.
		c.setFecha("01/02 a&b á");
		// A whitespace-only user is expected to be absent from the URL.
		c.setUsuario("   ");
		c.setPrograma("programa");
		c.setAyuda("ayuda");
		c.setSucursal("sucursal");
		return c;
	}

	@Test
	public void urlConCamposCodificadosSinLosVacios() {
		String url = cabecera().getUrlCabecera();
		assertTrue(url, url.matches(Pattern.quote(URL + "?nocache=") + "\\d+"
				+ Pattern.quote("&fecha=01%2F02+a%26b+%C3%A1&programa=programa&ayuda=ayuda&sucursal=sucursal")));
	}

	@Test
	public void iFrameConLaUrlEscapada() {
		CabeceraGenerica c = cabecera();
		// The nocache digits are blanked on both sides because separate calls may differ, and the
		// ampersand becomes &amp; inside the HTML attribute.
		String src = c.getUrlCabecera().replaceAll("nocache=\\d+", "nocache=").replace("&", "&amp;");
		String iFrame = c.getIFrameCabecera().replaceAll("nocache=\\d+", "nocache=");
		assertTrue(iFrame, iFrame.startsWith("<iframe src=\"" + src + "\" "));
	}

	@Test
	public void sinArchivoDePropiedadesLaUrlQuedaVacia() {
		// FILE_PATH is static and shared by every test, so the finally block restores it.
		CabeceraGenerica.FILE_PATH = "no-existe.properties";
		try {
			CabeceraGenerica c = cabecera();
			assertEquals("", c.getUrlCabecera());
			assertTrue(c.getIFrameCabecera().startsWith("<iframe src=\"\" "));
		} finally {
			CabeceraGenerica.FILE_PATH = Constantes.PROPERTIES_NAME;
		}
	}
}
