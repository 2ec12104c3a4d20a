package es.uv.saic.shared.domain;

/**
 * One entry of an Indicador's history: the value an indicator took in one curso.
 */
public class CursoValor {

	/**
	 * Compared by its natural ordering in Indicador.maxCursoValor, so the latest curso is the
	 * greatest string (for example "2023-24" after "2022-23").
	 */
	private String curso;

	private String valor;

	public CursoValor() {
	}

	public CursoValor(String curso, String valor) {
		this.curso = curso;
		this.valor = valor;
	}

	public String getCurso() {
		return curso;
	}

	public void setCurso(String curso) {
		this.curso = curso;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

}
