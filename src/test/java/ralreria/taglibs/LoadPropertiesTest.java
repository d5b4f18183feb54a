/*
 * Checks LoadProperties. A missing key reads back as the key itself through leerPropiedad but as
 * null through leerPropiedadMapa, and mostrarIdioma follows the "true" stored under
 * trewai18n.mostrarIdioma.
 */
package ralreria.taglibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoadPropertiesTest {

	@Test
	public void leeLasPropiedadesDeTrewai18n() {
		assertEquals("traducciones", LoadProperties.leerPropiedad("trewai18n.baseTranslationPath"));
		assertEquals("sinPropiedad", LoadProperties.leerPropiedad("sinPropiedad"));
		assertNull(LoadProperties.leerPropiedadMapa("sinPropiedad"));
		assertEquals("true", LoadProperties.loadProperties().get("trewai18n.mostrarIdioma"));
		assertTrue(new LoadProperties().mostrarIdioma());
	}
}
