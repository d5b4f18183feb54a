package ralreria.taglibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

public class TranslateTest {

	@Test
	public void translateRalreria() {
		assertEquals("Welcome", Translate.translateRalreria("saludo", Locale.UK));
		assertEquals("Bienvenido", Translate.translateRalreria("saludo", new Locale("es", "ES"), "[", "]"));
		assertEquals("[sinTraduccion]", Translate.translateRalreria("sinTraduccion", Locale.ENGLISH, "[", "]"));
	}

	@Test
	public void translateTextProperties() {
		assertEquals("Accept", Translate.translateTextProperties("aceptar", Locale.UK));
		assertNull(Translate.translateTextProperties("", Locale.ENGLISH));
		assertEquals("sinTraduccion", Translate.translateTextProperties("sinTraduccion", Locale.ENGLISH));
	}
}
