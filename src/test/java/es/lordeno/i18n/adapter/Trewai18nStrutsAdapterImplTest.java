/*
 * Tests Trewai18nStrutsAdapterImpl. With no request, it is expected to fall back to the "es"
 * locale, and with no locale, to return the key untranslated. It reads the language list from a
 * servlet context's i18nconfig in declaration order, and gives an empty list when the context has
 * no such file.
 */
package es.lordeno.i18n.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import es.lordeno.i18n.utils.Language;
import es.lordeno.i18n.utils.Languagei18n;

import java.util.Locale;

import javax.servlet.ServletContextEvent;

import org.junit.Test;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockServletContext;

public class Trewai18nStrutsAdapterImplTest {

	private Trewai18nStrutsAdapterImpl adapter = new Trewai18nStrutsAdapterImpl();

	@Test
	public void sinPeticionNiLocale() {
		assertEquals(new Locale("es"), adapter.getLocale(null));
		assertEquals("saludo", adapter.getTranslation("saludo", null));
	}

	@Test
	public void leeLosIdiomasDeI18nconfig() {
		// The base path is resolved from the working directory, so this test must run where
		// example/src/main/webapp exists.
		MockServletContext context = new MockServletContext("example/src/main/webapp", new FileSystemResourceLoader());
		Languagei18n idiomas = adapter.getLanguagesXml(new ServletContextEvent(context));
		assertEquals(3, idiomas.getLanguages().size());
		Language espanol = idiomas.getLanguages().get(0);
		assertEquals("Espa\u00f1ol", espanol.getText());
		assertEquals("es", espanol.getLocale());
		assertEquals("img/es.png", espanol.getImage());
		assertEquals("Idioma espa\u00f1ol", espanol.getAlternativeText());

		Languagei18n ninguno = adapter.getLanguagesXml(new ServletContextEvent(new MockServletContext()));
		assertTrue(ninguno.getLanguages().isEmpty());
	}
}
