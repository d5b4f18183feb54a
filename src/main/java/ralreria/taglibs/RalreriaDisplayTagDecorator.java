/*
 * Displaytag column decorator that replaces a cell value with its translation when
 * trewai18n.mostrarIdioma is "true". It reads the Struts locale from the session, keeps only its
 * language part, and looks up the cell's string form in the bundle named by
 * trewai18n.baseTranslationPath. A missing locale, bundle or key returns the value unchanged.
 */
package ralreria.taglibs;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.jsp.PageContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.displaytag.decorator.DisplaytagColumnDecorator;
import org.displaytag.exception.DecoratorException;
import org.displaytag.properties.MediaTypeEnum;

public class RalreriaDisplayTagDecorator implements DisplaytagColumnDecorator {

	private static Log log = LogFactory.getLog(RalreriaDisplayTagDecorator.class);
	/**
	 * Once a call to decorate sets this to true, it stays true for later calls on the same
	 * instance.
	 */
	private boolean mostrarIdioma = false;

	
	public Object decorate(Object columnValue, PageContext pageContext, MediaTypeEnum media) throws DecoratorException {
		     
		    ResourceBundle mostrarIdiomasProps = null;
			String midioma = LoadProperties.leerPropiedad("trewai18n.mostrarIdioma"); //recuperamos el valor del properties
			if (midioma != null) {
				if (midioma.equals("true")) {
					this.mostrarIdioma=true;
				}
			}
			
			if(mostrarIdioma){
		        
				Locale loc = (Locale) pageContext.getSession().getAttribute("org.apache.struts.action.LOCALE");
				String nombreBase = LoadProperties.leerPropiedad("trewai18n.baseTranslationPath");
			     	
		     	if(loc != null && !loc.equals("")){
		     		// Only the first token before an underscore is kept, so a session locale of
		     		// es_ES looks up the bundle for plain es.
		     		StringTokenizer tokenizer = new StringTokenizer(loc.toString(), "_");
		     		Locale locale = new Locale (tokenizer.nextToken());
			     		try {
			     			mostrarIdiomasProps = ResourceBundle.getBundle(nombreBase, locale);
						} catch (Exception e) {
							log.debug("Imposible recuperar el bundle del idioma indicado");
							return columnValue;
						}
		     			
			     		if(mostrarIdiomasProps != null){
			     			try{     
			     				// getObject throws when the key is absent, and the catch then
			     				// returns the original value.
			     				return mostrarIdiomasProps.getObject(columnValue.toString()); //devolvemos la traduccion en lugar de columnValue
			     			}catch(Exception e){
			     				log.debug("No se ha encontrado la traducción en el bundle especificado");
			     				return columnValue;
			     			}

			     		}
			     	} // nivel 1
			     	
			} // nivel 0
			
	return columnValue;
	} //end decorate
}
