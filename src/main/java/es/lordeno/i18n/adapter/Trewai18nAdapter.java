package es.lordeno.i18n.adapter;

import es.lordeno.i18n.utils.Languagei18n;

import java.util.Locale;

import javax.servlet.ServletContextEvent;
import javax.servlet.http.HttpServletRequest;

/**
 * Pluggable translation back end. MessageTagImpl creates the class named by trewai18n.adapter
 * through its no-argument constructor, so every implementation needs a public one.
 */
public interface Trewai18nAdapter {
	
	/**
	 * Recupera el Locale
	 * @param request
	 * @return Locale
	 */
	public Locale getLocale(HttpServletRequest request);
	/**
	 * Recupera la traduccion para el texto pasado por parametro con el locale especificado.
	 * @param texto La clave que debemos traducir
	 * @param locale El locale al cual queremos traducir
	 * @return La traduccion del texto o el propio texto si no existe.
	 */
	public String getTranslation(String texto, Locale locale);
	/**
	 * Recupera del fichero xml los idiomas disponibles para la aplicacion.
	 * @param e Evento del contexto del servlet
	 * @return Instancia de la clase Languagei18n.
	 */
	public Languagei18n getLanguagesXml(ServletContextEvent e);

}
