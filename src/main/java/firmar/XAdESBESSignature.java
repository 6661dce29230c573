/*
 * Signs an XML file with an enveloped XAdES-BES signature using the single key in a PKCS#12
 * keystore and writes the signed DOM to a new file. It then reports exactly one outcome through
 * generarArchError: archivoExito on success, or archivoError with the exception message.
 */
package firmar;

import java.io.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import xades4j.algorithms.EnvelopedSignatureTransform;
import xades4j.production.*;
import xades4j.providers.impl.FileSystemKeyStoreKeyingDataProvider;
import xades4j.providers.impl.KeyStoreKeyingDataProvider.SigningCertificateSelector;

public class XAdESBESSignature {

	static void firmar(String archOriginal, String archCertificado, String clavefirma,
			String directorioFirmado, String archivoFirmado, String carpeta, String nombreArchivo,
			String ruc) throws FileNotFoundException, UnsupportedEncodingException {
		try {
			DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
			// The signer inserts namespaced ds and xades elements into this DOM, so the parser
			// must be namespace aware.
			fabrica.setNamespaceAware(true);
			Document documento = fabrica.newDocumentBuilder().parse(new File(archOriginal));
			// The same password opens both the store and the key entry, and the empty reference
			// with the enveloped transform covers the whole document except the signature appended
			// under the root.
			new XadesBesSigningProfile(FileSystemKeyStoreKeyingDataProvider
					.builder("pkcs12", archCertificado, SigningCertificateSelector.single())
					.storePassword(clavefirma::toCharArray)
					.entryPassword((alias, cert) -> clavefirma.toCharArray()).build())
					.newSigner().sign(new SignedDataObjects(new DataObjectReference("")
							.withTransform(new EnvelopedSignatureTransform())), documento.getDocumentElement());
			// The output path is plain concatenation, so directorioFirmado must end with a
			// separator.
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(documento),
					new StreamResult(new File(directorioFirmado + archivoFirmado)));
		} catch (Exception e) {
			generarArchError.archivoError(e.getMessage(), carpeta, nombreArchivo, ruc);
			// Returning here keeps archivoExito from also being reported after a failure.
			return;
		}
		generarArchError.archivoExito(carpeta, nombreArchivo, ruc);
	}
}
