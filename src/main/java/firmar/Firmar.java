/*
 * Builds file locations under a folder named by the RUC on drive C from four command-line
 * arguments, and passes them with the password, folder, file name and RUC to
 * XAdESBESSignature.firmar.
 */
package firmar;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

public class Firmar {

    public static void main(String[] args) throws FileNotFoundException, UnsupportedEncodingException {

        // At least four arguments are needed, or this throws ArrayIndexOutOfBoundsException; the
        // folder gets a trailing slash here.
        String carpeta = args[0] + "/";
        String nombreArchivo = args[1].equals("") ? "1" : args[1];
        String clavefirma = args[2].equals("") ? "2" : args[2];
        String ruc = args[3].equals("") ? "3" : args[3];

        // For example, folder "docs", name "7" and RUC "123" give c:/123/docs/origen7.xml.
        String archOriginal = "c:/" + ruc + "/" + carpeta + "origen" + nombreArchivo + ".xml";
        String archCertificado = "c:/" + ruc + "/firma/certificado.p12";
        String directorioFirmado = "c:/" + ruc + "/" + carpeta;
        String archivoFirmado = "firmado" + nombreArchivo + ".xml";
        XAdESBESSignature.firmar(archOriginal, archCertificado, clavefirma, directorioFirmado, archivoFirmado, carpeta, nombreArchivo, ruc);
    }
}
