/*
 * Builds the address and the HTML iframe tag for a portal header from optional values set through
 * setters: date, user, version, program, help and branch. getUrlCabecera reads the base URL from a
 * classpath properties file through this object's PropertiesManager. It then appends a timestamp
 * and each non-blank value, URL-encoded. getIFrameCabecera HTML-escapes that URL and places it in
 * a fixed iframe snippet.
 */
package com.lorrirex.web.generales.java;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;

public class CabeceraGenerica
{
	
	private String fecha;
	/**
	 * One manager per instance, so its properties cache is not shared between CabeceraGenerica
	 * objects.
	 */
	private PropertiesManager propiedades = new PropertiesManager();
	public static String FILE_PATH = Constantes.PROPERTIES_NAME;
	private String usuario;
	private String version;
	private String ayuda;
	private String programa;
	private String sucursal;

	/**
	 * @param fechaI
	 */
	public void setFecha (String fechaI){
		this.fecha = fechaI;
	}

	/**
	 * @return fecha
	 */
	public String getFecha (){
		return this.fecha;
	}
	
	/**
	 * @param usuarioI
	 */
	public void setUsuario (String usuarioI){
		this.usuario = usuarioI;
	}

	/**
	 * @return usuario
	 */
	public String getUsuario (){
		return this.usuario;
	}
	/**
	 * @param versionI
	 */
	public void setVersion (String versionI){
		this.version = versionI;
	}

	/**
	 * @return version
	 */
	public String getVersion (){
		return this.version;
	}
	
	/**
	 * @param ayudaI
	 */
	public void setAyuda (String ayudaI){
		this.ayuda = ayudaI;
	}

	/**
	 * @return ayuda
	 */
	public String getAyuda (){
		return this.ayuda;
	}
	
    /**
     * Setter for property programa.
     * @param programaI New value of property programa.
     */
    public void setPrograma(String programaI) {
        this.programa = programaI;
    }

    /**
     * Getter for property programa.
     * @return Value of property programa.
     */
    public String getPrograma() {
        return this.programa;
    }	
    


	
	public String getUrlCabecera(){
		//obtenemos la url donde se encuentra la cabecera del portal
		String url = null;		
		try{
			// Any exception is only printed and leaves url null, including a missing resource,
			// which makes load receive a null stream.
			url = this.propiedades.getPropiedad(FILE_PATH ,Constantes.PROPIEDAD_CABECERA_URL);	
		}
		catch(Exception e){
			System.out.println ( e.getMessage());
		}
		// With no configured URL the result is an empty string, so the iframe gets src="".
		if(url == null )
			return "";
		// A millisecond timestamp makes each URL distinct, so a cached header is not reused.
		url += "?nocache="+ new Date().getTime();
		// Null or whitespace-only values are skipped; for example, fecha "1/2" adds
		// "&fecha=1%2F2".
		if(fecha!= null && fecha.trim().length()>0)
			url += "&fecha=" + codificar(fecha);
		if(usuario!= null && usuario.trim().length()>0)		
			url += "&usuario=" + codificar(usuario);
		if(version!= null && version.trim().length()>0)		
			url += "&version=" + codificar(version);
		if(programa!= null && programa.trim().length()>0)
			url += "&programa=" + codificar(programa);
		if(ayuda!= null && ayuda.trim().length()>0)
			url += "&ayuda=" + codificar(ayuda);
		if(sucursal!= null && sucursal.trim().length()>0)		
			url += "&sucursal=" + codificar(sucursal);

		return url;
	}

	private static String codificar(String valor) {
		try {
			// Form encoding turns a space into "+" and "/" into "%2F".
			return URLEncoder.encode(valor, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Java guarantees UTF-8 support, so this branch is not reached in practice.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Escapes the five HTML-special characters so text can sit in a double-quoted attribute, e.g.
	 * "x=1&y=2" becomes "x=1&amp;y=2".
	 */
	private static String escaparAtributo(String valor) {
		StringBuilder sb = new StringBuilder(valor.length());
		for (int i = 0; i < valor.length(); i++) {
			char c = valor.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	public String getIFrameCabecera(){
		//obtenemos el codigo para poder insertar el iframe que contiene la cabecera
		String url = getUrlCabecera();
		String iFrame = "<iframe src=\"##URL##\" frameBorder=\"0\" scrolling=\"no\" style=\"height:52px;width:100%; border: none; top: 0px; left:0px;\"></iframe>";
		// Without escaping, the "&" separators would appear raw inside the src attribute.
		iFrame = iFrame.replace("##URL##", escaparAtributo(url));
		
		return iFrame;
	}
    /**
     * para pruebas
     */
    public static void main(String[] args) {
       // Sucursal is left unset here, so the printed URL carries no sucursal parameter.
       CabeceraGenerica c= new CabeceraGenerica();
       c.setAyuda("ayuda...");
       c.setFecha("fecha");
       c.setPrograma("programa");
       c.setUsuario("usuario");
       c.setVersion("version");
       System.out.println(c.getIFrameCabecera());
    }

	public void setSucursal(String sucursal) {
		this.sucursal = sucursal;
	}

	public String getSucursal() {
		return sucursal;
	}
}
