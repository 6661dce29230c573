/*
 * Creates a fresh PKCS#12 key with keytool under c:/99 and writes two identical source files. It
 * then runs Firmar.main once with the right password and once with a wrong one, and checks the
 * response and signed files.
 */
package firmar;

import static org.junit.Assert.*;
import java.nio.file.*;
import org.junit.Test;

public class FirmarTest {

	@Test
	public void firmaYRechazaClaveErronea() throws Exception {
		Path dir = Files.createDirectories(Paths.get("c:/99/out")), p12 = dir.resolve("../firma/certificado.p12");
		Files.createDirectories(p12.getParent());
		// Stale outputs are removed so the assertions reflect only this run.
		Files.deleteIfExists(p12);
		Files.deleteIfExists(dir.resolve("firmado6.xml"));
		new ProcessBuilder("keytool", "-genkeypair", "-storetype", "pkcs12", "-keystore", p12.toString(),
				"-storepass", "secreto", "-keyalg", "RSA", "-dname", "CN=Prueba").inheritIO().start().waitFor();
		for (String n : new String[] { "5", "6" })
			Files.writeString(dir.resolve("origen" + n + ".xml"), "<f><i>uno</i><i>dos</i></f>");
		Firmar.main(new String[] { "out", "5", "secreto", "99" });
		Firmar.main(new String[] { "out", "6", "mala", "99" });
		assertEquals("true\n", Files.readString(dir.resolve("respuesta5.txt")));
		String firmado = Files.readString(dir.resolve("firmado5.xml"));
		// The enveloped signature sits right after the original content as the root's last child.
		assertTrue(firmado.contains("<i>uno</i><i>dos</i><ds:Signature") && firmado.contains("xades:SignedProperties"));
		// The wrong password must produce a "false: " response and no signed file.
		assertTrue(Files.readString(dir.resolve("respuesta6.txt")).startsWith("false: ")
				&& !Files.exists(dir.resolve("firmado6.xml")));
	}
}
