/*
 * Holds one indicator's dimension, name and current value, plus a list of per-course values.
 * obtenerValor sets the current value from the entry with the highest course.
 */
package es.uv.saic.shared.domain;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

public class Indicador {

	private String dimension;

	private String indicador;

	private String valor;
	
	private String ambit;
	
	private List<CursoValor> valores;

	public Indicador() {
		this.valores = new ArrayList<>();
	}
	
	public Indicador(String dimension, String indicador, String valor) {
		this.dimension = dimension;
		this.indicador = indicador;
		this.valor = valor;
		this.valores = new ArrayList<>();
	}

	/**
	 * Keeps the given list itself rather than a copy, so later changes made through either
	 * reference are shared. A null list makes addCursoValor and maxCursoValor throw.
	 */
	public Indicador(String dimension, String indicador, String valor, String ambit, List<CursoValor> valores) {
		this.dimension = dimension;
		this.indicador = indicador;
		this.valor = valor;
		this.ambit = ambit;
		this.valores = valores;
	}

	public String getDimension() {
		return dimension;
	}

	public void setDimension(String dimension) {
		this.dimension = dimension;
	}

	public String getIndicador() {
		return indicador;
	}

	public void setIndicador(String indicador) {
		this.indicador = indicador;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public String getAmbit() {
		return ambit;
	}

	public void setAmbit(String ambit) {
		this.ambit = ambit;
	}

	public List<CursoValor> getValores() {
		return valores;
	}

	public void setValores(List<CursoValor> valores) {
		this.valores = valores;
	}
	
	public void addCursoValor(String curso, String valor) {
		this.valores.add(new CursoValor(curso, valor));
	}

	/**
	 * On an empty list maxCursoValor returns null and this line throws NullPointerException, so at
	 * least one course value must be added first.
	 */
	public void obtenerValor() {
		valor = maxCursoValor().getValor().toString();
	}

	/**
	 * Compares entries by the natural ordering of getCurso. When several entries share the highest
	 * course, any one of them may be returned; an empty list gives null.
	 */
	public CursoValor maxCursoValor() {
		Optional<CursoValor> v = valores.stream().max(Comparator.comparing(CursoValor::getCurso));
		if (v.isPresent())
			return v.get();
		else 
			return null;
	}
	
}
