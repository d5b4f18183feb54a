/*
 * Reads WEB-INF/i18nconfig.xml from the web application's real path and uses Digester rules to
 * turn it into a Languagei18n holding one Language per language element. Any failure is logged and
 * returns the empty Languagei18n created up front, and the reader is closed whether parsing
 * succeeds or not.
 */
package es.lordeno.i18n.utils;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.servlet.ServletContextEvent;

import org.apache.commons.digester.Digester;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LoadLanguage {

	static Log log = LogFactory.getLog(LoadLanguage.class);

	/**
	 * Este metodo con el Digester carga los idiomas establecidos en i18nconfig.xml
	 */
	public static Languagei18n loadLanguage(ServletContextEvent e){

		// Starts as an empty instance so callers still get a non-null result when reading or
		// parsing throws.
		Languagei18n conjuntoLanguage = new Languagei18n();
		FileReader ficheroXML = null;
		try {

			String path = e.getServletContext().getRealPath("WEB-INF/i18nconfig.xml");
			ficheroXML = new FileReader(new File(path));
			Digester digester = new Digester();
			digester.addObjectCreate("configi18n/languagei18n", Languagei18n.class);
			digester.addSetProperties("configi18n/languagei18n");

			digester.addObjectCreate("configi18n/languagei18n/languages/language", Language.class);
			// addSetNext hands each finished Language to the enclosing Languagei18n's addLanguage
			// when its element ends.
			digester.addSetNext("configi18n/languagei18n/languages/language", "addLanguage");
			digester.addSetProperties("configi18n/languagei18n/languages/language");
			// The child elements text, locale, image and alternativeText fill the bean properties
			// of the same names from their body text.
			digester.addBeanPropertySetter("configi18n/languagei18n/languages/language/text");
			digester.addBeanPropertySetter("configi18n/languagei18n/languages/language/locale");
			digester.addBeanPropertySetter("configi18n/languagei18n/languages/language/image");
			digester.addBeanPropertySetter("configi18n/languagei18n/languages/language/alternativeText");
			conjuntoLanguage = (Languagei18n) digester.parse(ficheroXML);

		} catch (Exception e1) {
			log.error("Se ha producido un error en el parseo del xml de configuración");
			log.error("ERROR:"+e1.getMessage());
			log.error("TRAZA:",e1);
		} finally {
			if (ficheroXML != null) {
				try {
					ficheroXML.close();
				} catch (IOException e2) {
					log.debug("No se ha podido cerrar el xml de configuración");
				}
			}
		}
		return conjuntoLanguage;
	}

}
