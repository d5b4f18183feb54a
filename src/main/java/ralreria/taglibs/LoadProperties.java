package ralreria.taglibs;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LoadProperties {
	
	private static Log log = LogFactory.getLog(LoadProperties.class);
	/**
	 * Shared by all methods and never cleared. Every load adds or overwrites entries, so a key
	 * removed from the bundle stays here for the life of the class.
	 */
	private static HashMap<String,String> mapa = new HashMap<String,String>();
	
	/**
     * Funcion que carga los propierties igualmente que el metodo leerPropiedad
     * @return Hashmap que contiene las propiedades del properties 
     */
	public static synchronized HashMap<String,String> loadProperties() {
		
		log.debug("Cargando properties de configuracion de idiomas...");
		try{
		
		// Loads the trewai18n bundle from the classpath for the default locale.
		ResourceBundle trewai18nBundle = ResourceBundle.getBundle("trewai18n");
		Enumeration<String> e = trewai18nBundle.getKeys();
		while(e.hasMoreElements()){
			String clave = e.nextElement();
			mapa.put(clave, trewai18nBundle.getString(clave));
		}
		}catch (Exception e){
			log.debug("El properties de configuracion de idiomas no ha podido ser cargado con exito");
			return mapa;
		}
		
		return mapa;
	}

	
	/**
	 * Funcion que obtiene el valor de la clave para el idioma seleccionado
	 * @param propiedad clave
	 * @return El valor correspondiente a la clave para el idioma seleccionado
	 */
	public static synchronized String leerPropiedad(String propiedad) {
		
		// The whole bundle is reloaded on every call. For a non-null key the result is never null:
		// when the bundle cannot be loaded or the key is absent, the key itself is returned.
		log.debug("Cargando properties de configuracion de idiomas...");
		try{
		ResourceBundle trewai18nBundle = ResourceBundle.getBundle("trewai18n");
		Enumeration<String> e = trewai18nBundle.getKeys();
		while(e.hasMoreElements()){
			String clave = e.nextElement();
			mapa.put(clave, trewai18nBundle.getString(clave));
		}
		}catch (Exception e){
			log.debug("El properties de configuracion de idiomas no ha podido ser cargado con exito");
			return propiedad;
		}
		log.debug("Properties de configuracion de idiomas cargado con exito");
		if(mapa.containsKey(propiedad)){
			log.debug("Propiedad obtenida con exito");
			return mapa.get(propiedad);
		}
		log.debug("La propiedad indicada no se encuentra en el properties");
		return propiedad;
	}
	
	/**
	 * Reads only entries stored by an earlier load. Unlike leerPropiedad, it returns null when the
	 * key is absent.
	 */
	public static synchronized String leerPropiedadMapa(String propiedad) {
	
		log.debug("Buscando las propiedades en el mapa...");
		
		if(mapa.containsKey(propiedad)){
			log.debug("Propiedad obtenida con exito");
			return mapa.get(propiedad);
		}
		log.debug("La propiedad indicada no se encuentra en el properties");
		return null;
	}
	
	/**
	 * Método que obtiene el valor del campo mostrarIdiomas dependiendo del properties 
	 * @return true si la propiedad vale "true", false en otro caso
	 */
	public boolean mostrarIdioma(){
		
		// Reads the key mostrarIdioma; only the exact string true enables it.
		String res = leerPropiedad("mostrarIdioma"); //leemos la propiedad del properties
		
		if(res.equals("true")){
			return true;
		}
		return false;
	}
}
