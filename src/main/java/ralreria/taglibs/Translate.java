package ralreria.taglibs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Translate {
	static Log log = LogFactory.getLog(Translate.class);
	/**
	 * Shared by all callers and set from trewai18n.mostrarIdioma during translateRalreria and
	 * translate.
	 */
	private static boolean mostrarIdiomas = false;
	
	//Método que recibe una clave y la traduce
	public static String translateRalreria(String name, Locale locale){
		
		ResourceBundle mostrarIdiomasProps= null;
		String res = name;
		
		String midioma = LoadProperties.leerPropiedad("trewai18n.mostrarIdioma"); //recuperamos el valor del properties
		if (midioma.equals("true")) {
			mostrarIdiomas=true;
		}
		
		if(name != null && !name.equals("")&& locale != null){
			// Only the language part of the locale is used, so es_ES becomes es.
			StringTokenizer tokenizer = new StringTokenizer(locale.toString(), "_");
			
			Locale loc = new Locale (tokenizer.nextToken());
			if(mostrarIdiomas){
				String nombreBase = LoadProperties.leerPropiedad("trewai18n.baseTranslationPath");
				
				try {
					// A bundle that exists but lacks the key also throws MissingResourceException,
					// which returns name.
					mostrarIdiomasProps= ResourceBundle.getBundle(nombreBase,loc);
					
					if(mostrarIdiomasProps != null){
						res = mostrarIdiomasProps.getString(name);
					}
				} catch (MissingResourceException e) {
					log.debug("Imposible recuperar el bundle de idiomas");
					return res;
				}
			}
		}
		return res;
	}

	//Método que recibe una clave y la traduce anadiendo marca1 al principio y marca2 al final
	public static String translateRalreria(String name, Locale locale, String marca1, String marca2){
		
		ResourceBundle mostrarIdiomasProps= null;
		String res = name;
		
		if(marca1 != null && marca2 != null){
			res = marca1 + name + marca2;
		}
		
		String midioma = LoadProperties.leerPropiedad("trewai18n.mostrarIdioma"); //recuperamos el valor del properties
		if (midioma.equals("true")) {
			mostrarIdiomas=true;
		}
		
		if(name != null && !name.equals("")&& locale != null){
			StringTokenizer tokenizer = new StringTokenizer(locale.toString(), "_");
			
			Locale loc = new Locale (tokenizer.nextToken());
			if(mostrarIdiomas){
				String nombreBase = LoadProperties.leerPropiedad("trewai18n.baseTranslationPath");
				
				try {
					mostrarIdiomasProps= ResourceBundle.getBundle(nombreBase,loc);
					
					if(mostrarIdiomasProps != null){
						res = mostrarIdiomasProps.getString(name);
					}
				} catch (MissingResourceException e) {
					log.debug("Imposible recuperar el bundle de idiomas");
					return res;
				}
			}
		}
		return res;
	}
	
	/**
	 * Funcion que traduce el texto introducido
	 * @param text Palabra a traducir
	 * @param from Idioma de la palabra
	 * @param to Idioma al que se queiere traducir
	 * @return Texto traducido a traves del api translate de google, o el propio texto si no se puede traducir
	 */
	public static String translate(String text, String from, String to){
		
		URL url = null;
		
		try {
			// The connection is opened only as a connectivity probe; its response is never read.
			url = new URL("http://www.google.com"); //comprobamos que hay conexion a internet
		} catch (MalformedURLException e) {
			log.info("No se ha podido establecer la url");
			return text;
		}
		
		try {
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			con.connect();
			con.disconnect();
		} catch (IOException e) {
			log.info("No se ha podido establecer conexion");
			return text;
		}
	
		if(text != null && !text.equals("") && from != null && !from.equals("") && to != null && !to.equals("")){
			
			String midioma = LoadProperties.leerPropiedad("trewai18n.mostrarIdioma"); //recuperamos el valor del properties
			if (midioma.equals("true")) {
				mostrarIdiomas=true;
			}
				
			// Only the language part of to is passed on, so pt_BR becomes pt; from is passed as
			// given.
			StringTokenizer token = new StringTokenizer(to,"_");
			String idiomaTo = token.nextToken();
				
			try {
				return com.google.api.translate.Translate.translate(text, from, idiomaTo); //realizamos la traduccion yendo a google
			} catch (Exception e) {
				log.debug("Error al generar la traducción");
				return text; //se nos devuelve el mismo texto manteniendo el idioma original
			}

		}
		
		return text; //se nos devuelve el mismo texto manteniendo el idioma original
	}
	
	
	/**
	 * Metodo para traducir a traves de un properties
	 * @param text String con el mensaje a traducir
	 * @param locale Idioma al que se queire traducir el mensaje
	 * @return Texto traducido cuando encuentra una coincidencia en el properties, el propio texto en caso de error o null si el texto o el idioma no vienen informados.
	 */
	public static String translateTextProperties(String text, Locale locale){
	
		// A null or empty text, or a null locale, returns null, while a lookup failure returns
		// text.
		String sol = null;

		if(text != null && !text.equals("") && locale != null){
			
			StringTokenizer tokenizer = new StringTokenizer(locale.toString(), "_");
			Locale loc = new Locale (tokenizer.nextToken());
			
			// Uses the fixed bundle base name text, not the configured
			// trewai18n.baseTranslationPath.
			try {
				//Recuperamos el bundle con el locale
				
				ResourceBundle bundle = ResourceBundle.getBundle("text", loc);
							
				//pasamos a buscar al texto a traducir el su bundle y lo recuperamos.
				sol = bundle.getString(text);
				log.debug("Traducción realizada con éxito");
				
				return sol;
				
			} catch (Exception e) {
				log.debug("No se ha podido obtener el bundle del idioma especificado");
				return text;
			}
		}
		log.error("La palabra o el idioma introducida tiene valor nulo");
		return sol;
	}
	
	
	/**
	 * Funcion que traduce al idioma especificado a través de un properties. Si no se encuentra en el properties accede al traductor de gallego o a google translate
	 * @param s Clave para recuperar su valor en el properties
	 * @param from Idioma de origen
	 * @param to Idioma de destino
	 * @return El valor de la clave para el idioma de destino pedido o el resultado del traductor externo. Si no se encuentra la opcion/valor, muestra el propio texto a traducir.
	 */
	public static String getTranslate(String s, String from, String to){
		
		String sol = s;
		
		// Lookup order is the text bundle for the target language, then the Galician service when
		// the target is gl, then translate(). A null or empty argument returns s unchanged.
		if(s!=null && from!=null && to!=null && !from.equals("") && !to.equals("") && !s.equals("")){
			
			StringTokenizer token = new StringTokenizer(to,"_");
			String idiomaTo = token.nextToken();
			// Direction for the Galician service: from es and to gl_ES give es-gl.
			String direccion = from+"-"+idiomaTo;

			try {
				//Recuperamos el bundle del idioma de destino
				ResourceBundle bundle = ResourceBundle.getBundle("text",new Locale(idiomaTo));
								
				//pasamos a buscar al texto a traducir el su bundle y lo recuperamos.
				sol = bundle.getString(s);
				log.debug("Traducción realizada con éxito a traves del properties");
				
				return sol;
				
			} catch (Exception e) {
				log.debug("No se ha podido realizar la traducción a traves del bundle especificado");
				
				if(idiomaTo.equals("gl")){
			
					try {
						URL urlGalego = new URL(
								"http://sli.uvigo.es/tradutor/tradtextjs.php?cuadrotexto="+URLEncoder.encode(s,"UTF-8")+ "&direccion="+direccion+"&marcar=");
							
				        URLConnection urlConnect = urlGalego.openConnection();
	
	
				        InputStream is = urlConnect.getInputStream();
						InputStreamReader isr = new InputStreamReader(is);
						BufferedReader br = new BufferedReader(isr);
	
						// Only the first line of the response is returned, and an empty response
						// gives null.
						String lineaSolucionGalego = br.readLine();
						br.close();
	
						return lineaSolucionGalego;
					} catch(Exception e1){
						log.debug("No se ha podido realizar la traduccion debido a errores en la conexion web.");
						// If the Galician service fails, the general translator is tried with the
						// original arguments.
						return translate(s, from, to);
					}
			}else{ //Si el idioma no es galego realizaremos una traducción a través de Google
				return translate(s, from, to);
			}  
		}
	}
		
						
		//No se ha podido realizar la traducción
		log.debug("No se ha podido realizar las traducciones debido a errores externos");
		return sol;
} //end getTranslate
}
