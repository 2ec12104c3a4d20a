/*
 * Checks the survey-indicator repository queries against tables filled through the inherited sql
 * helper, along with evidence links, graph definitions and data sources. Most tests start from
 * indicators(), whose rows carry distinct valors. Each finder's result is compared as the set of
 * valors it returns, so a wrong filter on branch, course, estudi, tipus or titulacio equivalents
 * shows up as an extra or missing number.
 */
package es.uv.saic.shared.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import es.uv.saic.shared.dto.IndicadorDTO;
import es.uv.saic.shared.dto.IndicadorDTOimp;
import es.uv.saic.shared.dto.IndicadorEnquestaValorDTO;
import es.uv.saic.shared.dto.IndicadorEnquestaValorDTOImp;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Survey indicators, evidence links, graph definitions and data sources.
 */
class SurveyDataRepositoriesTest extends RepositoryTest {

	@Autowired IndicadorEnquestaRepository indicadors;
	@Autowired EvidenciaIndicadorEnquestaRepository evidencies;
	@Autowired GraficaRepository grafiques;
	@Autowired DatasourceRepository datasources;

	/**
	 * Each tuple appended to this prefix must give enquesta, indicador, curs, ambit, estudi,
	 * centre, titulacio, tipus, valor, cursd and ruct in this order.
	 */
	static final String ROW = "INSERT INTO indicador_enquesta (enquesta, indicador, curs, ambit, estudi, centre, titulacio, tipus, valor, cursd, ruct) VALUES ";

	/** Values 1 to 12 tell the rows apart; titulacio 20 is an equivalent of 10. */
	void indicators() {
		// Rows by valor: 1 to 3 are titulacio rows for 10, its equivalent 20 and the unrelated 30;
		// 4 to 6 are centre 1 for estudis G, U and M; 7 and 8 are university G and M; 9 is centre
		// 2; 10 is indicator I2; 11 is tipus pct; 12 is course 2022. Only row 1 carries ruct 100.
		sql("INSERT INTO organs (tlugar, lugar, ruct) VALUES ('T', 10, 1010)",
			"INSERT INTO organs_equivalents (tlugar, lugar, tlugar_eq, lugar_eq) VALUES ('T', 10, 'T', 20)",
			ROW + "('E', 'I1', 2023, 'T', 'G', 1, 10, 'avg', '1', 'a', 100), ('E', 'I1', 2023, 'T', 'G', 1, 20, 'avg', '2', 'a', NULL), "
				+ "('E', 'I1', 2023, 'T', 'G', 1, 30, 'avg', '3', 'a', NULL), ('E', 'I1', 2023, 'C', 'G', 1, NULL, 'avg', '4', 'a', NULL), "
				+ "('E', 'I1', 2023, 'C', 'U', 1, NULL, 'avg', '5', 'a', NULL), ('E', 'I1', 2023, 'C', 'M', 1, NULL, 'avg', '6', 'a', NULL), "
				+ "('E', 'I1', 2023, 'U', 'G', NULL, NULL, 'avg', '7', 'a', NULL), ('E', 'I1', 2023, 'U', 'M', NULL, NULL, 'avg', '8', 'a', NULL), "
				+ "('E', 'I1', 2023, 'C', 'G', 2, NULL, 'avg', '9', 'a', NULL), ('E', 'I2', 2023, 'U', 'G', NULL, NULL, 'avg', '10', 'a', NULL), "
				+ "('E', 'I1', 2023, 'U', 'G', NULL, NULL, 'pct', '11', 'a', NULL), ('E', 'I1', 2022, 'U', 'G', NULL, NULL, 'avg', '12', 'a', NULL)");
	}

	static Set<String> valors(List<? extends IndicadorEnquestaValorDTO> rows) {
		return rows.stream().map(IndicadorEnquestaValorDTO::getValor).collect(Collectors.toSet());
	}

	@Test
	void indicatorFinders() {
		indicators();
		// The extra enquesta A row shows that findTypes gives one sorted enquesta_indicador key
		// per pair, though E_I1 has many rows.
		sql(ROW + "('A', 'x', 2020, 'U', 'G', NULL, NULL, 'avg', '0', NULL, NULL)");
		assertEquals(List.of("A_x", "E_I1", "E_I2"), indicadors.findTypes());
		// Centre and titulacio are ignored here, so all three 2023 titulacio rows match.
		assertEquals(Set.of("1", "2", "3"), map(indicadors.findByEnquestaCursAmbitEstudi("E", 2023, "T", "G"), IndicadorEnquesta::getValor).stream().collect(Collectors.toSet()));
		// Titulacio 10 also brings in its equivalent 20 (valor 2), but not 30.
		assertEquals(Set.of("1", "2"), map(indicadors.findByEnquestaCursAmbitEstudiCentreTitulacio("E", 2023, "T", "G", 1, 10), IndicadorEnquesta::getValor).stream().collect(Collectors.toSet()));
		assertEquals(List.of("4"), map(indicadors.findByEnquestaCursAmbitEstudiCentre("E", 2023, "C", "G", 1), IndicadorEnquesta::getValor));
		// Matches the row's own ruct column: 100 picks row 1, although organs gives titulacio 10
		// the ruct 1010.
		assertEquals(List.of("1"), map(indicadors.getAllIndsByRuct(100, 2023), IndicadorEnquesta::getValor));
		assertEquals(1010, indicadors.getRuctTitulacio(10));
		assertNull(indicadors.getRuctTitulacio(99));
	}

	@Test
	void indicatorValuesOverTheTitulacioCentreAndUniversityBranches() {
		indicators();
		// For titulacio 10, centre 1 and 2023 the query keeps 1 and 2, 4 to 6, 7 and 8, and 10 and
		// 11. Rows 3, 9 and 12 fall out by titulacio, centre and course.
		List<IndicadorEnquestaValorDTO> all = indicadors.getAllInds(10, 1, 2023);
		assertEquals(Set.of("1", "2", "4", "5", "6", "7", "8", "10", "11"), valors(all));
		assertEquals("2", all.get(0).getValor());
		// Enquesta, indicador and ambit come back lower-cased from the stored E, I1 and T, while
		// tipus and cursd keep their case.
		IndicadorEnquestaValorDTOImp copy = new IndicadorEnquestaValorDTOImp(all.get(0));
		assertEquals("e", copy.getEnquesta());
		assertEquals("i1", copy.getIndicador());
		assertEquals("t", copy.getAmbit());
		assertEquals("avg", copy.getTipus());
		assertEquals("a", copy.getCursd());

		// Estudi G drops the M rows 6 and 8; the entity and DTO variants agree.
		assertEquals(Set.of("1", "2", "4", "5", "7", "10", "11"), valors(indicadors.getAllIndValsByEstudi(10, 1, 2023, "G")));
		assertEquals(Set.of("1", "2", "4", "5", "7", "10", "11"),
				map(indicadors.getAllIndsByEstudi(10, 1, 2023, "G"), IndicadorEnquesta::getValor).stream().collect(Collectors.toSet()));

		// The link is stored in lower case yet matches the E/I1 rows. Of the set above, only the
		// I2 row 10 drops out.
		sql("INSERT INTO evidencia_indicador_enquesta (proces, evidencia, enquesta, indicador) VALUES ('P', 'EV', 'e', 'i1')");
		assertEquals(Set.of("1", "2", "4", "5", "6", "7", "8", "11"), valors(indicadors.getAssociatedInds("EV", "P", 10, 1, 2023)));
	}

	@Test
	void graphDataKeepsAveragesAfterTheCourse() {
		indicators();
		sql("INSERT INTO grafiques (id_grafica, estudi, ambit, dimensio, enquesta, indicador, ordre) VALUES ('g1', 'G', 'T', 'D', 'E', 'I1', 1)");
		// Estudi g matches the definition's G. Only titulacio 10 itself is kept, plus centre rows
		// 4 and 5 and university row 7. Row 11 drops as pct, row 12 because only courses after
		// 2022 count, and row 10 because the graph names only I1.
		List<IndicadorDTO> rows = indicadors.getGraphData(List.of(10), 1, "g", 2022);
		assertEquals(Set.of("1", "4", "5", "7"), rows.stream().map(IndicadorDTO::getValor).collect(Collectors.toSet()));
		// Dimensio comes from the grafiques definition, and curs is returned as text.
		IndicadorDTOimp copy = new IndicadorDTOimp(rows.get(0));
		assertEquals("D", copy.getDimensio());
		assertEquals("I1", copy.getIndicador());
		assertEquals("2023", copy.getCurs());
		assertEquals(Set.of("4", "5", "7"), indicadors.getGraphData(1, "g", 2022).stream().map(IndicadorDTO::getValor).collect(Collectors.toSet()));
		// No course comes after 2023, so nothing is returned.
		assertEquals(List.of(), indicadors.getGraphData(1, "g", 2023));
	}

	@Test
	void indicatorDeletes() {
		indicators();
		sql(ROW + "('X', 'I1', 2023, 'C', 'G', 111, NULL, 'avg', '0', NULL, NULL), ('X', 'I1', 2023, 'T', 'G', 111, 10, 'avg', '0', NULL, NULL)");
		// Exactly one of the two centre-111 rows goes, and the survivor keeps X_I1 listed at the
		// end.
		assertEquals(1, indicadors.deleteCentroNoAdscrito());
		assertEquals(1, indicadors.deleteByEnquestaCurs("E", 2022));
		// Row 12 is already gone, which leaves 11 of the 12 E rows.
		assertEquals(11, indicadors.deleteByEnquesta("E"));
		assertEquals(List.of("X_I1"), indicadors.findTypes());
	}

	@Test
	void fixBiennialsCopiesThePreviousCourse() {
		sql(ROW + "('B', 'I', 2023, 'C', 'G', 1, NULL, 'avg', 'c23', NULL, NULL), ('B', 'I', 2023, 'U', 'G', NULL, NULL, 'avg', 'u23', NULL, NULL), "
				+ "('B', 'I', 2023, 'T', 'G', 1, 10, 'avg', 't10-23', NULL, NULL), ('B', 'I', 2023, 'T', 'G', 1, 20, 'avg', 't20-23', NULL, NULL), "
				+ "('B', 'I', 2024, 'C', 'G', 1, NULL, 'avg', 'c24', NULL, NULL), ('B', 'I', 2024, 'T', 'G', 1, 10, 'avg', 't10-24', NULL, NULL)");
		indicadors.fixBiennials("B", 2024);
		// 2024 now holds c23 in place of c24, keeps t10-24, and gains the missing t20-23 and u23.
		assertEquals(List.of("c23", "t10-24", "t20-23", "u23"),
				jdbc.queryForList("SELECT valor FROM indicador_enquesta WHERE enquesta = 'B' AND curs = 2024 ORDER BY valor", String.class));
	}

	@Test
	void consolidateCopiesThePendingRows() {
		sql("INSERT INTO indicador_enquesta_tmp (enquesta, indicador, curs, ambit, valor, ruct) VALUES ('N', 'a', 2023, 'T', '1', 7), ('N', 'b', 2023, 'T', '2', 7), ('O', 'c', 2023, 'T', '3', 7)");
		assertEquals(2, indicadors.consolidateByEnquesta("N"));
		// Only the two N rows reach the main table; the O row is not copied.
		assertEquals(List.of("1", "2"), map(indicadors.getAllIndsByRuct(7, 2023), IndicadorEnquesta::getValor).stream().sorted().toList());
	}

	@Test
	void evidenceLinks() {
		sql("INSERT INTO evidencia_indicador_enquesta (proces, evidencia, enquesta, indicador) VALUES "
				+ "('P', 'EV', 'E', 'I1'), ('P', 'EV', 'E', 'I2'), ('P', 'EV', 'F', 'I3'), ('Q', 'EV', 'E', 'I1')");
		// The F link and the proces Q link are filtered out.
		assertEquals(List.of("I1", "I2"), map(evidencies.getIndicadors("P", "EV", "E"), EvidenciaIndicadorEnquesta::getIndicador).stream().sorted().toList());
		assertEquals(3, evidencies.getByProcesEvidencia("P", "EV").size());
		evidencies.removeByProcesEvidencia("P", "EV");
		assertEquals(List.of("Q"), map(evidencies.findAll(), EvidenciaIndicadorEnquesta::getProces));
	}

	@Test
	void graphDefinitionsByAmbitAndEstudi() {
		sql("INSERT INTO grafiques (id_grafica, estudi, ambit) VALUES ('g1', 'G', 'T1'), ('g2', 'g', 'T2'), ('g3', 'M', 'T3'), ('g4', 'G', 'C1')");
		// The argument is a LIKE pattern: T% picks the three T ambits and skips C1.
		assertEquals(List.of("g1", "g2", "g3"), map(grafiques.findLikeAmbit("T%"), g -> g.getIdGrafica().getIdGrafica()).stream().sorted().toList());
		// Without a wildcard, T matches no ambit, since none is exactly T.
		assertEquals(List.of(), grafiques.findLikeAmbit("T"));
		// Estudi g matches both G and g; g3 drops for estudi M.
		assertEquals(List.of("g1", "g2"), map(grafiques.findLikeAmbitAndEstudi("T%", "g"), g -> g.getIdGrafica().getIdGrafica()).stream().sorted().toList());
	}

	@Test
	void dataSourcesAreSavedAndListed() {
		Datasource ds = new Datasource();
		ds.setId(3);
		ds.setNom("enquestes");
		datasources.save(ds);
		assertEquals(List.of("enquestes"), map(datasources.findAll(), Datasource::getNom));
	}
}
