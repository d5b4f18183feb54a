/*
 * Stand-in for the two web services that ralreria.taglibs.Translate calls: the connection probe of
 * http://www.google.com and the Galician translator at http://sli.uvigo.es/tradutor/tradtextjs.php.
 * The library reaches it as its HTTP proxy (-Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT), so
 * every request arrives with its absolute URL. The translator answers cuadrotexto, translated along
 * direccion (such as es-gl) by the glossary of the client stand-in, on one line.
 */
package stubs;

import com.google.api.translate.Translate;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class TranslatorServer {

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	public static HttpServer start(int puerto) throws IOException {
		HttpServer servidor = HttpServer.create(new InetSocketAddress("localhost", puerto), 0);
		servidor.createContext("/", intercambio -> {
			String respuesta = "";
			if (intercambio.getRequestURI().getPath().equals("/tradutor/tradtextjs.php")) {
				Map<String, String> parametros = new HashMap<String, String>();
				for (String parametro : intercambio.getRequestURI().getRawQuery().split("&")) {
					String[] claveValor = parametro.split("=", 2);
					parametros.put(claveValor[0], URLDecoder.decode(claveValor[1], "UTF-8"));
				}
				String[] direccion = parametros.get("direccion").split("-");
				respuesta = Translate.translate(parametros.get("cuadrotexto"), direccion[0], direccion[1]) + "\n";
			}
			intercambio.sendResponseHeaders(200, 0);
			try (OutputStream cuerpo = intercambio.getResponseBody()) {
				cuerpo.write(respuesta.getBytes("UTF-8"));
			}
		});
		servidor.start();
		return servidor;
	}
}
