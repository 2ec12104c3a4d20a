/*
 * Tests the repository for pending survey-indicator rows in indicador_enquesta_tmp, alongside the
 * current rows in indicador_enquesta. rows() loads a fixed set into both tables. Each test runs a
 * count, check or delete and asserts the affected count and the surviving valor values. clean()
 * empties both tables after every test, since the class-level setting keeps writes from being
 * rolled back.
 */
package es.uv.saic.shared.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import es.uv.saic.shared.dto.IndicadorEnquestaTmpDup;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Pending survey indicators. These calls change data, so they run outside a test transaction, as
 * a service calls them, and the rows are removed afterwards.
 */
@Transactional(propagation = Propagation.NOT_SUPPORTED)
class PendingImportsTest extends RepositoryTest {

	@Autowired IndicadorEnquestaTmpRepository pending;

	/**
	 * One column list serves both tables, so pending and current rows have the same shape and can
	 * be matched on these columns.
	 */
	static final String COLUMNS = " (enquesta, curs, indicador, titulacio, centre, ambit, tipus, estudi, cursd, valor) VALUES ";

	/** Pending: a twice, b once, c (no titulacio) twice; current: b and c. */
	void rows() {
		// Every row has a distinct valor from 1 to 9, so a list of valor values names exactly
		// which rows survive a delete.
		sql("INSERT INTO indicador_enquesta_tmp" + COLUMNS + "('P', 2023, 'a', 10, 1, 'T', 'avg', 'G', 'x', '1'), "
				+ "('P', 2023, 'a', 10, 1, 'T', 'avg', 'G', 'x', '2'), ('P', 2023, 'b', 10, 1, 'T', 'avg', 'G', 'x', '3'), "
				+ "('P', 2023, 'c', NULL, 1, 'T', 'avg', 'G', 'x', '4'), ('P', 2023, 'c', NULL, 1, 'T', 'avg', 'G', 'x', '5'), "
				+ "('Q', 2023, 'a', 10, 1, 'C', 'avg', 'G', 'x', '6')",
			"INSERT INTO indicador_enquesta" + COLUMNS + "('P', 2023, 'b', 10, 1, 'T', 'avg', 'G', 'x', '7'), "
				+ "('P', 2023, 'c', NULL, 1, 'T', 'avg', 'G', 'x', '8'), ('P', 2023, 'd', 10, 1, 'T', 'avg', 'G', 'x', '9')");
	}

	@AfterEach
	void clean() {
		sql("DELETE FROM indicador_enquesta_tmp", "DELETE FROM indicador_enquesta");
	}

	@Test
	void checksBeforeAnUpdate() {
		rows();
		assertEquals(5, pending.countByEnquesta("P"));
		// Duplicates are a and c. c counts even though its titulacio is NULL, so two NULL
		// titulacions are grouped together. Curs and titulacio come back as strings.
		List<IndicadorEnquestaTmpDup> dups = pending.checkDupicates("P");
		assertEquals(List.of("a", "c"), map(dups, IndicadorEnquestaTmpDup::getIndicador).stream().sorted().toList());
		IndicadorEnquestaTmpDup a = dups.stream().filter(d -> d.getIndicador().equals("a")).findFirst().get();
		assertEquals("2023", a.getCurs());
		assertEquals("10", a.getTitulacio());
		// Integrity reports the pending indicators that already exist as current rows: b and c,
		// but neither the pending-only a nor the current-only d.
		assertEquals(List.of("b", "c"), map(pending.checkIntegrity("P"), IndicadorEnquestaTmpDup::getIndicador).stream().sorted().toList());
		assertEquals(2, pending.findByEnquestaCursAmbitEstudi("P", 2023, "T", "G").stream().filter(r -> r.getIndicador().equals("a")).count());
	}

	@Test
	void deleteDuplicatesKeepsTheHighestIdThenPendingRowsOfCurrentOnes() {
		rows();
		// Two rows go, one copy each of a and c. The remaining valor values are 2 for a and 5 for
		// c, the second-inserted copy of each.
		assertEquals(2, pending.deleteDuplicates("P"));
		assertEquals(List.of("2", "3", "5"), map(pending.findByEnquestaCursAmbitEstudi("P", 2023, "T", "G"), IndicadorEnquestaTmp::getValor).stream().sorted().toList());
		// Pending rows whose indicator already exists as current, b and c, are then removed. That
		// leaves a's valor 2 plus Q's row 6, which the filter skips.
		assertEquals(2, pending.deleteFromPending("P"));
		assertEquals(List.of("2"), map(pending.findAll(), IndicadorEnquestaTmp::getValor).stream().filter(v -> !v.equals("6")).toList());
	}

	@Test
	void deleteFromCurrentRemovesTheRowsAnUpdateWouldReplace() {
		rows();
		// The current rows matching pending ones, b and c, are removed, leaving only d (valor 9).
		// The five pending P rows are untouched.
		assertEquals(2, pending.deleteFromCurrent("P"));
		assertEquals(List.of("9"), jdbc.queryForList("SELECT valor FROM indicador_enquesta", String.class));
		assertEquals(5, pending.countByEnquesta("P"));
	}

	@Test
	void deletesByMetadata() {
		rows();
		// Ambit must match: the P rows have ambit T, so asking for C removes none, while Q's
		// single C row is removed.
		assertEquals(0, pending.deleteByEnquestaCursAmbitEstudi("P", 2023, "C", "G"));
		assertEquals(1, pending.deleteByEnquestaCursAmbitEstudi("Q", 2023, "C", "G"));
		assertEquals(5, pending.deleteByEnquesta("P"));
		assertEquals(List.of(), pending.findAll());
	}
}
