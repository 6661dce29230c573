/*
 * Writes a one-line UTF-8 result file, either "true" or "false: " followed by a message, at
 * c:/<ruc>/<carpeta>/respuesta<nombreArchivo>.txt, replacing any earlier content.
 */
package firmar;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

public class generarArchError {

	static String  ruta = "c:/";

	static void archivoError(String mensaje, String carpeta,
			String nombreArchivo,String ruc) throws FileNotFoundException,
			UnsupportedEncodingException {
		// Creates or truncates the file, and throws FileNotFoundException if the folder does not
		// exist.
		PrintWriter writer = new PrintWriter(ruta + ruc + "/" + carpeta
				+ "/respuesta" + nombreArchivo + ".txt", "UTF-8");
		writer.println("false: " + mensaje);
		// Closing flushes the buffered line; without it the file may stay empty.
		writer.close();
	}

	static void archivoExito(String carpeta, String nombreArchivo,String ruc)
			throws FileNotFoundException, UnsupportedEncodingException {
		PrintWriter writer = new PrintWriter(ruta + ruc + "/" + carpeta
				+ "/respuesta" + nombreArchivo + ".txt", "UTF-8");
		writer.println("true");
		writer.close();
	}
}
