/*
 * Tests the static helpers of ralreria.taglibs.Translate. Key lookups are expected to give the
 * translation for the locale; when the key is missing, they give the key itself, wrapped in the
 * given prefix and suffix if any, and an empty key gives null. The online tests start
 * stubs.TranslatorServer and make it the JVM-wide HTTP proxy, so every request the library sends
 * reaches it. @After stops the server and clears those properties, so no later test routes through
 * a dead port.
 */
package ralreria.taglibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

import stubs.TranslatorServer;

public class TranslateTest {

	private HttpServer servidor;

	/** Arranca el servidor de stubs/ en un puerto libre y dirige el proxy HTTP de la JVM a el. */
	private void arrancarServidor() throws Exception {
		// Port 0 lets the system pick a free port, which is then read back from the server's
		// address.
		servidor = TranslatorServer.start(0);
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(servidor.getAddress().getPort()));
	}

	@After
	public void pararServidor() {
		if (servidor != null) {
			servidor.stop(0);
		}
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		System.clearProperty("http.nonProxyHosts");
	}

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

	@Test
	public void translate() throws Exception {
		arrancarServidor();
		assertEquals("the dog", Translate.translate("el perro", "es", "en_GB"));
		// With the server stopped, the proxy port refuses connections, and translate is expected
		// to return the input unchanged.
		servidor.stop(0);
		assertEquals("el perro", Translate.translate("el perro", "es", "en"));
	}

	@Test
	public void getTranslate() throws Exception {
		arrancarServidor();
		assertEquals("Accept", Translate.getTranslate("aceptar", "es", "en"));
		assertEquals("the dog", Translate.getTranslate("el perro", "es", "en"));
		assertEquals("", Translate.getTranslate("", "es", "en"));
		// Sin proxy hacia www.google.com, translate no puede traducir: solo el traductor gallego.
		System.setProperty("http.nonProxyHosts", "www.google.com");
		assertEquals("o can", Translate.getTranslate("el perro", "es", "gl"));
	}
}
