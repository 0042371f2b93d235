/*
 * Checks that XmlStructure.read fetches a config over HTTP and fills its layout and ad type lists,
 * using a local server that answers with a chosen status and body. The static helpers serve and
 * config also feed SplashScreenTest. The read helper stores each new server in the field so that
 * stopServer can close it after the test.
 */
package com.ansca.corona;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ansca.corona.XmlStructure.XmlInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XmlStructureTest {
	private HttpServer server;

	/** Serves body with the given status at every path of 127.0.0.1:port (0: any free port). */
	static HttpServer serve(int port, int status, String body) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			// The body is encoded on each request, and the length sent in the headers is the byte
			// count, not the character count, so non-ASCII bodies keep the right length.
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		return server;
	}

	/** A config with one layout and one adtype, as the config server gives it. */
	static String config(String messageEn, String forceExit, String admob) {
		// Arguments are pasted in unescaped, so they must not hold a quote or angle bracket;
		// messageEs carries a literal backslash and n, not a line break.
		return "<xmlstructure><layout messageEn=\"" + messageEn + "\" messageEs=\"Hola\\nmundo\""
				+ " buttonYesEn=\"Accept\" buttonNoEn=\"Decline\" buttonYesEs=\"Aceptar\" buttonNoEs=\"Rechazar\""
				+ " forceExit=\"" + forceExit + "\"/><adtype admob=\"" + admob + "\" appnext=\"1\"/></xmlstructure>";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private boolean read(XmlStructure xmlStructure, int status, String body) throws IOException {
		// Port 0 lets the system pick a free port, which is read back from getAddress to build the
		// URL.
		server = serve(0, status, body);
		return xmlStructure.read(RuntimeEnvironment.getApplication(),
				"http://127.0.0.1:" + server.getAddress().getPort() + "/xmlstructure.xml");
	}

	@Test
	public void readsLayoutAndAdTypeFromA200() throws IOException {
		XmlStructure xmlStructure = new XmlStructure();

		assertTrue(read(xmlStructure, 200, config("Hello", "1", "2")));

		assertEquals(1, xmlStructure.layoutTypes().size());
		XmlInfo layout = xmlStructure.layoutTypes().get(0);
		assertEquals("Hello", layout.messageEn);
		// XmlStructure keeps the backslash and n as they stand.
		assertEquals("Hola\\nmundo", layout.messageEs);
		assertEquals("Accept", layout.buttonYesEn);
		assertEquals("Decline", layout.buttonNoEn);
		assertEquals("Aceptar", layout.buttonYesEs);
		assertEquals("Rechazar", layout.buttonNoEs);
		assertEquals(1, layout.forceExit);

		assertEquals(1, xmlStructure.adTypes().size());
		assertEquals(2, xmlStructure.adTypes().get(0).admob);
		assertEquals(1, xmlStructure.adTypes().get(0).appnext);
	}

	@Test
	public void a404IsNotRead() throws IOException {
		XmlStructure xmlStructure = new XmlStructure();

		// The body is a valid config, so the false result and the empty lists come from the status
		// alone.
		assertFalse(read(xmlStructure, 404, config("Hello", "1", "0")));

		assertTrue(xmlStructure.layoutTypes().isEmpty());
		assertTrue(xmlStructure.adTypes().isEmpty());
	}
}
