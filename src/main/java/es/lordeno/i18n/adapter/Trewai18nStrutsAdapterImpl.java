package es.lordeno.i18n.adapter;

import es.lordeno.i18n.utils.Languagei18n;
import es.lordeno.i18n.utils.LoadLanguage;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContextEvent;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import ralreria.taglibs.LoadProperties;

/**
 * Default adapter. MessageTagImpl falls back to it when trewai18n.adapter is empty or absent.
 */
public class Trewai18nStrutsAdapterImpl implements Trewai18nAdapter {
	private static Log log = LogFactory.getLog(Trewai18nStrutsAdapterImpl.class);


	/* (non-Javadoc)
	 * @see es.lordeno.i18n.adapter.Trewai18nAdapter#getLocale(javax.servlet.http.HttpServletRequest)
	 */
	public Locale getLocale(HttpServletRequest request){
		Locale locale = null;
		if(request!=null){
			locale = request.getLocale();
		}else{
			// Without a request, Spanish is used, so callers still get a Locale outside a request.
			locale = new Locale("es"); //por defecto utilizaremos el locale del castellano
		}
		return locale;
	}

	/* (non-Javadoc)
	 * @see es.lordeno.i18n.adapter.Trewai18nAdapter#getTranslation(java.lang.String, java.util.Locale)
	 */
	public String getTranslation(String texto, Locale locale) {
		String ruta = LoadProperties.leerPropiedad("trewai18n.baseTranslationPath"); //recuperamos la ruta al properties de la aplicacion.
		String value = null;
		if(locale != null){
			ResourceBundle mostrarIdiomasProps= null;
			// Any failure, whether the bundle or the key is missing, yields the key itself instead
			// of an exception.
			try{
				mostrarIdiomasProps= ResourceBundle.getBundle(ruta,locale);
				value = mostrarIdiomasProps.getString(texto);
			}catch(Exception e){
				log.debug("No se encuentra el properties de traducciones");
				value = texto;
			}
		}else{
			value = texto;
		}
		return value;
	}

	/* (non-Javadoc)
	 * @see es.lordeno.i18n.adapter.Trewai18nAdapter#getLanguagesXml(javax.servlet.ServletContextEvent)
	 */
	public Languagei18n getLanguagesXml(ServletContextEvent e) {
		// When parsing fails, the loader's result is an empty Languagei18n.
		return LoadLanguage.loadLanguage(e);
	}
	

}
