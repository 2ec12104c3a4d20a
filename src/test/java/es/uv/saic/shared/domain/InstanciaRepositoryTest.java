/*
 * Integration tests of InstanciaRepository against the database schema, built on the data that the
 * inherited workflow() and activeInstance() set up. Each test seeds or edits rows with raw SQL
 * through sql and jdbc, calls repository methods, and checks ids, states and formatted values. The
 * expected ids are literal numbers, so any change to how the repository derives instance or
 * task-instance ids breaks these assertions.
 */
package es.uv.saic.shared.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import es.uv.saic.shared.dto.InstanciaGanttDTOImp;

import java.math.BigInteger;
import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Process instances: instantiation, activation, versions, Gantt rows, supervision filters and lookups.
 */
class InstanciaRepositoryTest extends WorkflowTest {

	/**
	 * Lists the task-instance ids stored for one instance, sorted so that list comparisons do not
	 * depend on the database's row order.
	 */
	List<BigInteger> rowsOf(BigInteger instancia) {
		return jdbc.queryForList("SELECT id_tascai FROM tasquesi WHERE id_instancia = ? ORDER BY id_tascai", BigInteger.class, instancia);
	}

	@Test
	void instantiateForATitulacioACentreAndTheUniversity() {
		workflow();
		assertEquals(I, instancies.instantiateT(5, 10));
		assertEquals(List.of(T1, T2, T3), rowsOf(I));
		Instancia t = instancies.findById(I).get();
		assertEquals(List.of("T", 10, 1, 10, "A"), List.of(t.getOrgan().getId().getTlugar(), t.getOrgan().getId().getLugar(), t.getCentre(), t.getTitulacio(), t.getEstat()));
		assertEquals(LocalDate.now(), t.getData());

		// The centre-level instance of process 6 gets id 60010001 and a single task row
		// 60010001000100, whereas the titulacio-level instance above gets three rows.
		BigInteger c = BigInteger.valueOf(60010001L);
		assertEquals(c, instancies.instantiateC(6, 1, 10));
		assertEquals(List.of(BigInteger.valueOf(60010001000100L)), rowsOf(c));
		Instancia centre = instancies.findById(c).get();
		assertEquals(List.of(1, 1, 10), List.of(centre.getOrgan().getId().getLugar(), centre.getCentre(), centre.getTitulacio()));

		BigInteger u = BigInteger.valueOf(70000001L);
		assertEquals(u, instancies.instantiateU(7, 10));
		assertEquals(List.of(BigInteger.valueOf(70000001000100L)), rowsOf(u));
		// findAllIds promises no order, so its ids are sorted before they are compared.
		assertEquals(List.of(I, c, u), instancies.findAllIds().stream().sorted().toList());
		// Only the instance of process 5 is returned; those of processes 6 and 7 are left out.
		assertEquals(List.of(I), map(instancies.findByIdProces(5), Instancia::getIdInstancia));
	}

	@Test
	void activationVersionsClearAndDelete() {
		workflow();
		instancies.instantiateT(5, 10);
		// Activation returns the id of the row it activated, and afterwards exactly one row of
		// tasquesi has a non-null estat.
		assertEquals(T1, instancies.activateInstantiatedTask(I));
		assertEquals(List.of("A"), jdbc.queryForList("SELECT estat FROM tasquesi WHERE estat IS NOT NULL", String.class));

		// A version-1 copy of task 51 replaces the version-0 row in findByInstancia, which shows
		// that only the highest version of each task is listed.
		sql("INSERT INTO tasquesi (id_tascai, id_instancia, id_tasca, version) VALUES (" + T1.add(BigInteger.ONE) + ", " + I + ", 51, 1)");
		assertEquals(List.of(T1.add(BigInteger.ONE), T2, T3), map(tasquesi.findByInstancia(I), InstanciaTasca::getIdInstanciaTasca));

		sql("DELETE FROM tasquesi");
		// Re-instantiating after the rows were wiped produces the same three ids, so the ids
		// depend only on the instance and the process.
		instancies.instantiateTasks(I, 5);
		assertEquals(List.of(T1, T2, T3), rowsOf(I));
		// clearInstance and deleteInstance both return the number of rows they deleted.
		assertEquals(3, instancies.clearInstance(I));
		assertEquals(List.of(), rowsOf(I));
		assertEquals(1, instancies.deleteInstance(I));
		assertEquals(List.of(), instancies.findAllIds());
	}

	@Test
	void ganttRowsOfAnOrgan() {
		activeInstance();
		int year = LocalDate.now().getYear();
		List<InstanciaGanttDTOImp> rows = map(instancies.findByOrganBetweenCurs("T", 10, 1, List.of(10), year, year), InstanciaGanttDTOImp::new);
		assertEquals(1, rows.size());
		InstanciaGanttDTOImp row = rows.get(0);
		// The start date is formatted as yesterday plus " 00:00" and the end date as sixty days
		// ahead plus " 00:00". A year range that does not hold the evaluated course returns
		// nothing.
		assertEquals(List.of(I, "P", "Proceso", "Proces", 100, "gantt-task-pending"),
				List.of(row.getId(), row.getName(), row.getTitCas(), row.getTitVal(), row.getProgress(), row.getCustom_class()));
		assertEquals(LocalDate.now().minusDays(1) + " 00:00", row.getStart());
		assertEquals(LocalDate.now().plusDays(60) + " 00:00", row.getEnd());
		assertEquals(List.of(), instancies.findByOrganBetweenCurs("T", 10, 1, List.of(10), year + 1, year + 1));

		// A deadline in the past turns the class to delayed. After that, a sub_titol is appended
		// to the name in parentheses, and instance state 'F' gives the done class.
		sql("UPDATE tasques SET data_lim = current_date - 1");
		row = new InstanciaGanttDTOImp(instancies.findByOrganBetweenCurs("T", 10, 1, List.of(10), year, year).get(0));
		assertEquals("gantt-task-delayed", row.getCustom_class());
		sql("UPDATE processos SET sub_titol = 'bis'", "UPDATE instancies SET estat = 'F'");
		row = new InstanciaGanttDTOImp(instancies.findByOrganBetweenCurs("T", 10, 1, List.of(10), year, year).get(0));
		assertEquals(List.of("P (bis)", "gantt-task-done"), List.of(row.getName(), row.getCustom_class()));
	}

	@Test
	void supervisableFilters() {
		activeInstance();
		// Each filter list must contain the instance's value; year 2022 or titulacio 11 excludes
		// it. The single-value form returns null when nothing matches.
		assertEquals(List.of(I), instancies.filterSupervisables(List.of(1), List.of(10), List.of(2023), List.of("P")));
		assertEquals(List.of(), instancies.filterSupervisables(List.of(1), List.of(10), List.of(2022), List.of("P")));
		assertEquals(I, instancies.filterSupervisable(1, 10, 2023, "P"));
		assertNull(instancies.filterSupervisable(1, 11, 2023, "P"));
		assertEquals(List.of(I), instancies.filterSupervisablesByEvidencies(List.of(1), List.of(10), List.of(2023), List.of("EV1")));
		assertEquals(List.of(), instancies.filterSupervisablesByEvidencies(List.of(1), List.of(10), List.of(2023), List.of("EV6")));
	}

	@Test
	void finishedAndNamedInstances() {
		activeInstance();
		// Nothing is returned while the instance is active. Once it is 'F' and task 52 is 'E', it
		// matches, and so does the overload with (2, "E"), but not the one with (1, "E").
		assertEquals(List.of(), instancies.findOlders("P", "T", 10, 1, 10, 2023));
		sql("UPDATE instancies SET estat = 'F'", "UPDATE tasquesi SET estat = 'E' WHERE id_tasca = 52");
		assertEquals(List.of(I), map(instancies.findOlders("P", "T", 10, 1, 10, 2023), Instancia::getIdInstancia));
		assertEquals(List.of(I), map(instancies.findOlders("P", "T", 10, 1, 10, 2023, 2, "E"), Instancia::getIdInstancia));
		assertEquals(List.of(), instancies.findOlders("P", "T", 10, 1, 10, 2023, 1, "E"));
		// The name list only needs to contain a match; the unmatched "Q" does not stop the result.
		assertEquals(List.of(I), map(instancies.findByOrganCursNom("T", 10, 1, 10, 2023, List.of("P", "Q")), Instancia::getIdInstancia));
		assertEquals(List.of(I), map(instancies.findByCentreCursNom(1, 2023, List.of("P")), Instancia::getIdInstancia));
		assertEquals(List.of(), instancies.findByCentreCursNom(2, 2023, List.of("P")));
	}
}
