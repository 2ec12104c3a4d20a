package es.uv.saic.shared.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * An indicator's current value is the one of its greatest curso.
 */
class IndicadorTest {

	@Test
	void valueOfTheGreatestCurso() {
		Indicador ind = new Indicador("D", "I", null);
		assertNull(ind.maxCursoValor());
		ind.addCursoValor("2022-23", "5");
		ind.addCursoValor("2023-24", "7");
		ind.addCursoValor("2021-22", "9");
		ind.obtenerValor();
		assertEquals("7", ind.getValor());
	}
}
