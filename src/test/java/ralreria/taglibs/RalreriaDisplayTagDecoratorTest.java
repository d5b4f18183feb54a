/*
 * Checks that the display tag decorator translates a cell value with the Struts locale held in the
 * session. With no such locale, the value is left unchanged.
 */
package ralreria.taglibs;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.displaytag.properties.MediaTypeEnum;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

public class RalreriaDisplayTagDecoratorTest {

	@Test
	public void traduceConElLocaleDeLaSesion() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		MockPageContext pageContext = new MockPageContext(new MockServletContext(), request, new MockHttpServletResponse());
		RalreriaDisplayTagDecorator decorator = new RalreriaDisplayTagDecorator();
		assertEquals("rojo", decorator.decorate("rojo", pageContext, MediaTypeEnum.HTML));
		// getSession() creates the session on the same request that pageContext wraps, so the
		// decorator finds this attribute. The key is the one Struts uses for the user's locale.
		request.getSession().setAttribute("org.apache.struts.action.LOCALE", Locale.UK);
		assertEquals("Red", decorator.decorate("rojo", pageContext, MediaTypeEnum.HTML));
	}
}
