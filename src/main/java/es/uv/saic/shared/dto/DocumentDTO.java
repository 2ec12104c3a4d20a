/*
 * Turns a document's label, path and optional extra text into an HTML anchor snippet that points
 * at /download/document/ followed by the path.
 */
package es.uv.saic.shared.dto;

public class DocumentDTO {
	private String text;
	private String ruta;

	public DocumentDTO() {}

	public DocumentDTO(String text, String ruta, String data) {
		String base = ""
				+ "\t<a style=\"width:100;display:flex;\" target=\"_blank\" href=\"/download/document/[ruta]\">\n"
				+ "\t\t<span style=\"width:100%;display:flex;\">\n"
				+ "\t\t\t<span style=\"width:80%;text-align:left;\">[text]</span>\n"
				+ "\t\t\t<span>[data]</span>\n"
				+ "\t\t\t&nbsp;&nbsp;&nbsp;\n"
				+ "\t\t</span>\n"
				+ "\t</a>\n";
		// A null data becomes an empty span, but a null ruta or text makes String.replace throw
		// NullPointerException; for example, ruta "a/1.pdf" gives href /download/document/a/1.pdf.
		this.text = base.replace("[ruta]", ruta).replace("[text]", text).replace("[data]", data == null ? "" : data);
		this.ruta = ruta;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getRuta() {
		return ruta;
	}

	public void setRuta(String ruta) {
		this.ruta = ruta;
	}

}
