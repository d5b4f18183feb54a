/*
 * Drives MessageTagImpl as a JSP container would: it sets the page context and text, then calls
 * doEndTag. It checks that the tag writes the translation for the request's locale to the
 * response, or the text itself when none exists.
 */
package ralreria.taglibs;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import javax.servlet.jsp.tagext.Tag;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

public class MessageTagImplTest {

	private String imprimir(String text, final Locale locale) throws Exception {
		// This anonymous subclass makes the request report the given locale, which is the one the
		// tag translates for. In the test, es_ES still resolves to the Spanish text.
		MockHttpServletRequest request = new MockHttpServletRequest() {
			public Locale getLocale() {
				return locale;
			}
		};
		MockHttpServletResponse response = new MockHttpServletResponse();
		MessageTagImpl tag = new MessageTagImpl();
		tag.setPageContext(new MockPageContext(new MockServletContext(), request, response));
		tag.setText(text);
		assertEquals(Tag.EVAL_PAGE, tag.doEndTag());
		return response.getContentAsString().trim();
	}

	@Test
	public void imprimeLaTraduccionDelLocaleDeLaPeticion() throws Exception {
		assertEquals("Bienvenido", imprimir("saludo", new Locale("es", "ES")));
		assertEquals("Welcome", imprimir("saludo", Locale.ENGLISH));
		assertEquals("sinTraduccion", imprimir("sinTraduccion", Locale.ENGLISH));
	}
}
