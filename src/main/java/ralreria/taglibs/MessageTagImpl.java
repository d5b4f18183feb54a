package ralreria.taglibs;

import es.lordeno.i18n.adapter.Trewai18nAdapter;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * JSP tag that prints its text attribute, translated through the configured adapter when
 * trewai18n.mostrarIdioma is true.
 */
public class MessageTagImpl extends TagSupport {

	private static Log log = LogFactory.getLog(MessageTagImpl.class);
	private static final long serialVersionUID = 1L;
	private String text;
	private boolean mostrarIdioma = false;
	private Trewai18nAdapter adapter = null;
	
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
	
	/**
	 * Este constructor crea una instancia del parametro adapter en la clase indicada en el properties de configuración de idiomas.
	 *
	 */
	@SuppressWarnings("unchecked")
	public MessageTagImpl() {
		// When a property is absent, leerPropiedad returns the key name itself, not null or an
		// empty string.
		String className = LoadProperties.leerPropiedad("trewai18n.adapter");
		String midioma = LoadProperties.leerPropiedad("trewai18n.mostrarIdioma"); //recuperamos el valor del properties
		if (midioma.equals("true")) {
			mostrarIdioma=true;
		}
		if(null==className || className.equals("") || className.equals("trewai18n.adapter")){ //si no viene informada le ponemos una por defecto.
			className = "es.lordeno.i18n.adapter.Trewai18nStrutsAdapterImpl"; //esta clase por defecto se supone que valdria para el antiguo adapter de struts.
		}
		Class clazz;
		try {
			// A class that is missing, cannot be instantiated or does not implement
			// Trewai18nAdapter leaves adapter null. doEndTag then prints the text untranslated.
			clazz = Class.forName(className);
			try {
				Object instance = clazz.newInstance();
				if(instance instanceof Trewai18nAdapter){
					adapter = (Trewai18nAdapter) instance;
				}else{
					adapter = null;
				}
			} catch (IllegalAccessException e) {
				log.debug("IllegalAccessException, No es posible acceder a la clase especificada");
			} catch (InstantiationException e) {
				log.debug("InstantiationException, No es posible crear una instancia de la clase especificada");
			}
		} catch (ClassNotFoundException e) {
			log.debug("ClassNotFoundException, No se encuentra la clase especificada");
		}
	}
	
	/** (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.TagSupport#doEndTag()
	 */
	public int doEndTag() {

		Object ob = getText();
		JspWriter salida = pageContext.getOut();

     // Both branches use println, so a line break follows the output.
     if (this.mostrarIdioma && adapter!= null){
	        		
	        HttpServletRequest req = (HttpServletRequest) pageContext.getRequest();
	        
	        Locale locale = adapter.getLocale(req); //obtenemos el locale del adaptador.
	        String value = adapter.getTranslation(ob.toString(), locale); //obtenemos la traduccion de la clave a traves del adaptador.
	        try {
	        	if(null != value){
					log.debug("Traducciones realizadas con exito");
					salida.println(value);
				}else{
					log.debug("La palabra indicada no se encuentra en el properties");
					salida.println(ob.toString());
				}
			} catch (IOException e) {
				log.debug("Error, No se han podido realizar las traducciones");
			    return  Tag.EVAL_PAGE;

			}
	        

	  	}else{
	  		try {
	  			log.debug("No es posible realizar las traducciones");
	        	salida.println(ob.toString());  		
			} catch (IOException e) {
				log.debug("Error, No se han podido realizar las traducciones");
			    return  Tag.EVAL_PAGE;
			}		 
	  	}
		
		return  Tag.EVAL_PAGE;
	} 
	
	
} //end MessageTagImpl class
